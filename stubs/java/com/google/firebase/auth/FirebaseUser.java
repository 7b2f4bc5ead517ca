/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served here):
 * an account of the in-memory FirebaseAuth stand-in. Only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;
    private final String email;
    private String displayName;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }

    public synchronized String getDisplayName() { return displayName; }

    /** Applies the display name of the request when it sets one. */
    public synchronized Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.getDisplayName() != null) displayName = request.getDisplayName();
        return Tasks.forResult(null);
    }
}
