/*
 * Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here):
 * the result of a sign-in or account creation of the FirebaseAuth stand-in.
 */
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) { this.user = user; }

    public FirebaseUser getUser() { return user; }
}
