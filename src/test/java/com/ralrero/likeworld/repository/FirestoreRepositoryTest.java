/*
 * Drives FirestoreRepository's save, isSaved, getFavorites and remove through the in-memory
 * FirebaseAuth and FirebaseFirestore in stubs/java. Whichever account FirebaseAuth holds as
 * current decides whose favourites each call reads or writes. Both objects are single process-wide
 * instances, so their data outlives each test. The After hook signs out so that no test starts
 * with a user signed in.
 */
package com.ralrero.likeworld.repository;

import static com.ralrero.likeworld.LiveDataWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrero.likeworld.models.Article;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Saved articles through the Firebase Auth and Firestore stand-ins (stubs/java). */
@RunWith(RobolectricTestRunner.class)
public class FirestoreRepositoryTest {

    private final FirestoreRepository repo = FirestoreRepository.get();
    /**
     * All calls below use the id "4225015" of this article.
     */
    private final Article article = new Article("4225015", "Water pollution", "Rivers and lakes",
            "Rivers and lakes", "https://localhost/w.jpg", "Wikipedia", "water", "2024-03-15");

    /** Accounts of the stand-in live as long as the JVM: each run signs up new addresses. */
    private final String saver = "saver" + System.nanoTime() + "@example.org";
    private final String other = "other" + System.nanoTime() + "@example.org";

    /**
     * Without the sign-out, the next test would start as the last created user, and
     * signedOutCallsPostFalseOrError needs no user signed in.
     */
    @After public void signOut() { FirebaseAuth.getInstance().signOut(); }

    @Test
    public void saveListCheckAndRemoveForTheSignedInUser() throws Exception {
        // Creating the account also makes it the current user, so no separate sign-in is needed
        // before saving.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(saver, "secret1");

        MutableLiveData<Boolean> saved = new MutableLiveData<>();
        repo.save(article, saved);
        assertTrue(await(saved));

        MutableLiveData<Boolean> isSaved = new MutableLiveData<>();
        repo.isSaved("4225015", isSaved);
        assertTrue(await(isSaved));

        MutableLiveData<List<Article>> favorites = new MutableLiveData<>();
        repo.getFavorites(favorites, new MutableLiveData<>());
        List<Article> list = await(favorites);
        assertEquals(1, list.size());
        Article back = list.get(0);
        assertEquals("Water pollution", back.getTitle());
        assertEquals("https://localhost/w.jpg", back.getImageUrl());
        assertEquals("2024-03-15", back.getPublishedAt());
        // Articles listed from the favourites come back marked as favourites.
        assertTrue(back.isFavorite());

        // another user does not see it
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(other, "secret2");
        MutableLiveData<Boolean> otherSaved = new MutableLiveData<>();
        repo.isSaved("4225015", otherSaved);
        assertFalse(await(otherSaved));

        // Creating the other account made it the current user, so the saver has to sign in again
        // before remove can reach their document.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(saver, "secret1");
        MutableLiveData<Boolean> removed = new MutableLiveData<>();
        repo.remove("4225015", removed);
        assertTrue(await(removed));
        MutableLiveData<Boolean> afterRemove = new MutableLiveData<>();
        repo.isSaved("4225015", afterRemove);
        assertFalse(await(afterRemove));
    }

    @Test
    public void signedOutCallsPostFalseOrError() throws Exception {
        MutableLiveData<Boolean> saved = new MutableLiveData<>();
        repo.save(article, saved);
        // With no current user, save posts false rather than failing.
        assertFalse(await(saved));

        MutableLiveData<Boolean> isSaved = new MutableLiveData<>();
        repo.isSaved("4225015", isSaved);
        assertFalse(await(isSaved));

        MutableLiveData<String> error = new MutableLiveData<>();
        repo.getFavorites(new MutableLiveData<>(), error);
        // getFavorites reports the signed-out case on the error channel instead of posting a list.
        assertEquals("Sign in to view saved articles", await(error));
    }
}
