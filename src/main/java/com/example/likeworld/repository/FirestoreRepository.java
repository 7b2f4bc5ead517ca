/*
 * Stores and reads the signed-in user's saved articles in Cloud Firestore, one document per
 * article under users/{uid}/favorites keyed by the article id. Each operation first resolves the
 * current Firebase user and gives up immediately if nobody is signed in. Results come back
 * asynchronously through the caller's MutableLiveData, with true or false for writes and checks
 * and a list or message for reads.
 */
package com.example.likeworld.repository;

import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.Article;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirestoreRepository {

    private static FirestoreRepository instance;
    /**
     * Firestore handle taken once when the single instance is created and reused by every call.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * Lazily creates the shared instance on the first call and returns it afterwards.
     */
    public static FirestoreRepository get() {
        if (instance == null) instance = new FirestoreRepository();
        return instance;
    }

    /**
     * Returns the signed-in user's id, or null when no user is signed in; every public method
     * checks for that null first.
     */
    private String uid() {
        FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();
        return u != null ? u.getUid() : null;
    }

    /**
     * Posts false at once when no user is signed in. Otherwise it posts true or false once
     * Firestore reports the outcome of the write.
     */
    public void save(Article a, MutableLiveData<Boolean> result) {
        String uid = uid();
        if (uid == null) { result.postValue(false); return; }

        Map<String, Object> doc = new HashMap<>();
        doc.put("id", a.getId());
        doc.put("title", a.getTitle());
        doc.put("summary", a.getSummary());
        doc.put("content", a.getContent());
        doc.put("imageUrl", a.getImageUrl());
        doc.put("source", a.getSource());
        doc.put("category", a.getCategory());
        doc.put("publishedAt", a.getPublishedAt());

        // The article id is the document id, so saving the same article again replaces its stored
        // document instead of adding a duplicate.
        db.collection("users").document(uid)
                .collection("favorites").document(a.getId())
                .set(doc)
                .addOnSuccessListener(v -> result.postValue(true))
                .addOnFailureListener(e -> result.postValue(false));
    }

    /**
     * Removes the favorite document whose id matches articleId, posting true or false from the
     * delete outcome.
     */
    public void remove(String articleId, MutableLiveData<Boolean> result) {
        String uid = uid();
        if (uid == null) { result.postValue(false); return; }

        db.collection("users").document(uid)
                .collection("favorites").document(articleId)
                .delete()
                .addOnSuccessListener(v -> result.postValue(true))
                .addOnFailureListener(e -> result.postValue(false));
    }

    /**
     * Loads every saved article for the current user. When no user is signed in, it posts a
     * sign-in message to error and leaves result untouched.
     */
    public void getFavorites(MutableLiveData<List<Article>> result, MutableLiveData<String> error) {
        String uid = uid();
        if (uid == null) { error.postValue("Sign in to view saved articles"); return; }

        db.collection("users").document(uid)
                .collection("favorites")
                .get()
                .addOnSuccessListener(snap -> {
                    List<Article> list = new ArrayList<>();
                    for (DocumentSnapshot doc : snap.getDocuments()) {
                        Article a = new Article(
                                doc.getString("id"),
                                doc.getString("title"),
                                doc.getString("summary"),
                                doc.getString("content"),
                                doc.getString("imageUrl"),
                                doc.getString("source"),
                                doc.getString("category"),
                                doc.getString("publishedAt")
                        );
                        // Everything read from the favorites collection is marked as a favorite
                        // before it is returned.
                        a.setFavorite(true);
                        list.add(a);
                    }
                    result.postValue(list);
                })
                .addOnFailureListener(e -> error.postValue(e.getMessage()));
    }

    /**
     * Posts whether a favorite document exists for articleId; a read failure or missing user is
     * reported as false.
     */
    public void isSaved(String articleId, MutableLiveData<Boolean> result) {
        String uid = uid();
        if (uid == null) { result.postValue(false); return; }

        db.collection("users").document(uid)
                .collection("favorites").document(articleId)
                .get()
                .addOnSuccessListener(snap -> result.postValue(snap.exists()))
                .addOnFailureListener(e -> result.postValue(false));
    }
}
