/*
 * Stand-in for the Firebase Authentication client (com.google.firebase:firebase-auth), which no
 * registry here serves. Accounts live in memory for the life of the process: create an account,
 * sign in with a checked password, read the current user, sign out. Only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordsByEmail = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized void signOut() { currentUser = null; }

    /** Creates the account and signs it in; an email already taken fails. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = key(email);
        if (usersByEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseException("An account with this email address already exists."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email.trim());
        usersByEmail.put(key, user);
        passwordsByEmail.put(key, password);
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }

    /** Signs in when the account exists and the password matches. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = key(email);
        FirebaseUser user = usersByEmail.get(key);
        if (user == null) {
            return Tasks.forException(new FirebaseException("There is no account with this email address."));
        }
        if (!passwordsByEmail.get(key).equals(password)) {
            return Tasks.forException(new FirebaseException("The password is invalid."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }

    /** Emails are matched without case. */
    private static String key(String email) {
        return email.trim().toLowerCase();
    }
}
