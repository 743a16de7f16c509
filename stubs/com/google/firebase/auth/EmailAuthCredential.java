// Stand-in for Firebase Auth's EmailAuthCredential: email and password checked locally.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    final String email;
    final String password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override public String getProvider() { return EmailAuthProvider.PROVIDER_ID; }
    @Override public String getSignInMethod() { return "password"; }
    @Override String providerUid() { return email; }
}
