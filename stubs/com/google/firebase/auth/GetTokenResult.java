// Stand-in for Firebase Auth's GetTokenResult: an ID token issued by the local FirebaseAuth.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
