/*
 * Stand-in for the Cloud Firestore client (com.google.firebase:firebase-firestore), which no
 * registry here serves. Documents are kept in memory by path ("users/u1/favorites/a1") for the
 * life of the process and are really stored, read, listed and deleted. Only the members the app
 * calls.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path to a copy of its fields, in path order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, new HashMap<>(data));
    }

    synchronized void delete(String path) {
        documents.remove(path);
    }

    synchronized DocumentSnapshot read(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(data != null ? new HashMap<>(data) : null);
    }

    /** The documents directly inside a collection, not those of its subcollections. */
    synchronized QuerySnapshot list(String collectionPath) {
        String prefix = collectionPath + "/";
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                docs.add(new DocumentSnapshot(new HashMap<>(e.getValue())));
            }
        }
        return new QuerySnapshot(docs);
    }
}
