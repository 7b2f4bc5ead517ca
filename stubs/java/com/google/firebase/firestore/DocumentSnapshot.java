/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, not served here):
 * a copy of one document of the in-memory FirebaseFirestore stand-in, or of its absence.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() { return data != null; }

    /** The field as text; null when the document or the field is missing. */
    public String getString(String field) {
        return data != null ? (String) data.get(field) : null;
    }
}
