// Stand-in for Google Sign-In's GoogleSignInAccount: a local Google account. Its ID token is an
// unsigned JWT (header.claims.) naming the account, which the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin;

import android.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }

    public String getIdToken() {
        return idToken(null, null);
    }

    /** An ID token for this account, for the given client and nonce (either may be null). */
    public String idToken(String audience, String nonce) {
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("sub", id)
                    .put("email", email)
                    .put("email_verified", true)
                    .put("name", displayName)
                    .put("iat", System.currentTimeMillis() / 1000);
            if (audience != null) claims.put("aud", audience);
            if (nonce != null) claims.put("nonce", nonce);
            int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
            return Base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(), flags) + "."
                    + Base64.encodeToString(claims.toString().getBytes(), flags) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
