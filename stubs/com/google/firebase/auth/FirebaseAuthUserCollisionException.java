// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException: the identity belongs to
// another local account; updatedCredential signs in to that account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    private final AuthCredential updatedCredential;
    private final String email;

    public FirebaseAuthUserCollisionException(String errorCode, String message,
            AuthCredential updatedCredential, String email) {
        super(errorCode, message);
        this.updatedCredential = updatedCredential;
        this.email = email;
    }

    public AuthCredential getUpdatedCredential() {
        return updatedCredential;
    }

    public String getEmail() {
        return email;
    }
}
