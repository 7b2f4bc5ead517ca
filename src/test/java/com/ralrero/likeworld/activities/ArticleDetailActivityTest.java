/*
 * Checks the article detail screen opened with a full set of extras. It shows each extra in its
 * own text view, counts one read in ImpactTracker, and its heart adds or removes a favourite
 * document under the signed-in user in Firestore. Signed out, a tap only shows the sign-in toast.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    /**
     * FirebaseAuth is one instance for the whole process, so signing out after each test keeps a
     * user created in one test out of the next.
     */
    @After
    public void signOut() { FirebaseAuth.getInstance().signOut(); }

    private static ArticleDetailActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("id", "4242")
                .putExtra("title", "Mangrove")
                .putExtra("body", "Mangroves shelter coasts.")
                .putExtra("image", (String) null)
                .putExtra("source", "Wikipedia")
                .putExtra("date", "2024-05-01");
        // setup runs the lifecycle to resumed, and idling then runs what the screen posted to the
        // main looper before its views are read.
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static String text(ArticleDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the favourite for id 4242, the id passed in open; getResult is called at once, so the
     * get must already be complete when it returns.
     */
    private static boolean favouriteStored(String uid) throws Exception {
        return FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("favorites").document("4242").get().getResult().exists();
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was made from, which tells
     * the outline heart from the filled one.
     */
    private static int heart(ArticleDetailActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_favorite)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void showsTheArticleCountsTheReadAndTheHeartSavesThenRemovesIt() throws Exception {
        // Creating the account also signs it in, so the screen opens with a user whose uid keys
        // the favourites path.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "readerpw");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ArticleDetailActivity a = open();
        assertEquals("Mangrove", text(a, R.id.tv_detail_title));
        assertEquals("Mangroves shelter coasts.", text(a, R.id.tv_detail_body));
        assertEquals("Wikipedia", text(a, R.id.tv_detail_source));
        assertEquals("2024-05-01", text(a, R.id.tv_detail_date));
        assertEquals(1, new ImpactTracker(a).getArticlesRead());
        assertEquals(R.drawable.ic_heart_outline, heart(a));

        // The first tap stores the favourite and fills the heart; the second tap below deletes it
        // and brings back the outline.
        a.findViewById(R.id.iv_favorite).performClick();
        idle();
        assertTrue(favouriteStored(uid));
        assertEquals(R.drawable.ic_heart_filled, heart(a));

        a.findViewById(R.id.iv_favorite).performClick();
        idle();
        assertFalse(favouriteStored(uid));
        assertEquals(R.drawable.ic_heart_outline, heart(a));
    }

    @Test
    public void signedOutTheHeartAsksToSignIn() {
        ArticleDetailActivity a = open();
        a.findViewById(R.id.iv_favorite).performClick();
        idle();
        assertEquals(a.getString(R.string.sign_in_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_heart_outline, heart(a));
    }
}
