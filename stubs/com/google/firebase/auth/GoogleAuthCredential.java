// Stand-in for Firebase Auth's GoogleAuthCredential: the Google ID token is the unsigned JWT
// that the local Google sign-in stand-in issues; its claims name the account.
package com.google.firebase.auth;

import android.util.Base64;
import org.json.JSONObject;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override public String getProvider() { return GoogleAuthProvider.PROVIDER_ID; }
    @Override public String getSignInMethod() { return "google.com"; }

    @Override
    String providerUid() throws FirebaseAuthException {
        return claims().optString("sub");
    }

    @Override
    String[] profile() throws FirebaseAuthException {
        JSONObject claims = claims();
        return new String[] {claims.optString("email", null), claims.optString("name", null)};
    }

    /**
     * Reads the claims from the token's payload locally and checks only that a sub claim exists;
     * the signature is not verified, unlike Firebase, whose server checks the Google ID token.
     */
    private JSONObject claims() throws FirebaseAuthException {
        try {
            String payload = idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), "UTF-8"));
            if (claims.optString("sub").isEmpty()) throw new IllegalArgumentException("no sub");
            return claims;
        } catch (Exception e) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
    }
}
