/*
 * Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here):
 * the result type of a sign-in or account creation of the FirebaseAuth stand-in. The app reads
 * only whether the task succeeded, so it carries nothing.
 */
package com.google.firebase.auth;

public class AuthResult {
}
