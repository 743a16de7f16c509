// Stand-in for Firebase Auth's FacebookAuthCredential: the access token from the Facebook
// login stand-in names the Facebook account.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override public String getProvider() { return FacebookAuthProvider.PROVIDER_ID; }
    @Override public String getSignInMethod() { return "facebook.com"; }

    @Override
    String providerUid() throws FirebaseAuthException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        return accessToken;
    }
}
