/*
 * Stores and reads favourite articles in Firestore under users/{uid}/favorites/{articleId} for the
 * currently signed-in Firebase user. Each method looks up the user id first. Without a signed-in
 * user it posts false, or an error message in getFavorites, and sends no request. Requests are
 * asynchronous, and results reach the caller's MutableLiveData from the task listeners.
 */
package com.ralrero.likeworld.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrero.likeworld.models.Article;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirestoreRepository {

    private static FirestoreRepository instance;
    /**
     * The Firestore handle is obtained once, when get() first builds the singleton.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    public static FirestoreRepository get() {
        if (instance == null) instance = new FirestoreRepository();
        return instance;
    }

    /**
     * The user is read on every call, so signing in or out between calls takes effect at once. A
     * null result means no user is signed in.
     */
    private String uid() {
        FirebaseUser u = FirebaseAuth.getInstance().getCurrentUser();
        return u != null ? u.getUid() : null;
    }

    public void save(Article a, MutableLiveData<Boolean> result) {
        String uid = uid();
        if (uid == null) { result.postValue(false); return; }

        Map<String, Object> m = new HashMap<>();
        m.put("id",          a.getId());
        m.put("title",       a.getTitle());
        m.put("summary",     a.getSummary());
        m.put("content",     a.getContent());
        m.put("imageUrl",    a.getImageUrl());
        m.put("source",      a.getSource());
        m.put("category",    a.getCategory());
        m.put("publishedAt", a.getPublishedAt());

        // The document id is the article id, and set() replaces the whole document, so saving the
        // same article twice overwrites it instead of duplicating it.
        db.collection("users").document(uid).collection("favorites").document(a.getId())
                .set(m)
                .addOnSuccessListener(v -> result.postValue(true))
                .addOnFailureListener(e -> result.postValue(false));
    }

    public void remove(String articleId, MutableLiveData<Boolean> result) {
        String uid = uid();
        if (uid == null) { result.postValue(false); return; }

        // Firestore reports success when deleting a document that does not exist, so a true result
        // does not prove the article was saved before.
        db.collection("users").document(uid).collection("favorites").document(articleId)
                .delete()
                .addOnSuccessListener(v -> result.postValue(true))
                .addOnFailureListener(e -> result.postValue(false));
    }

    public void getFavorites(MutableLiveData<List<Article>> articles,
                             MutableLiveData<String> error) {
        String uid = uid();
        if (uid == null) { error.postValue("Sign in to view saved articles"); return; }

        db.collection("users").document(uid).collection("favorites")
                .get()
                .addOnSuccessListener(snap -> {
                    List<Article> list = new ArrayList<>();
                    for (DocumentSnapshot doc : snap.getDocuments()) {
                        // Fields are read by name, and a missing field comes back as null. Every
                        // loaded article is flagged as a favourite because it came from this
                        // collection.
                        Article a = new Article(
                                doc.getString("id"), doc.getString("title"),
                                doc.getString("summary"), doc.getString("content"),
                                doc.getString("imageUrl"), doc.getString("source"),
                                doc.getString("category"), doc.getString("publishedAt"));
                        a.setFavorite(true);
                        list.add(a);
                    }
                    articles.postValue(list);
                })
                .addOnFailureListener(e -> error.postValue(e.getMessage()));
    }

    public void isSaved(String articleId, MutableLiveData<Boolean> result) {
        String uid = uid();
        if (uid == null) { result.postValue(false); return; }

        // A failed read posts false, which is the same value posted for an article that is not
        // saved.
        db.collection("users").document(uid).collection("favorites").document(articleId)
                .get()
                .addOnSuccessListener(d -> result.postValue(d.exists()))
                .addOnFailureListener(e -> result.postValue(false));
    }
}
