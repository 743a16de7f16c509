// Stand-in for Firebase Auth's FirebaseAuthWebException.
package com.google.firebase.auth;

public class FirebaseAuthWebException extends FirebaseAuthException {
    public FirebaseAuthWebException(String errorCode, String message) {
        super(errorCode, message);
    }
}
