// Stand-in for Firebase Auth's OAuthCredential: the local account of a web provider
// (Apple and the like), as OAuthProvider describes it.
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {
    private final String providerId;
    private final String accountId;
    private final String email;

    OAuthCredential(String providerId, String accountId, String email) {
        this.providerId = providerId;
        this.accountId = accountId;
        this.email = email;
    }

    /** The local provider hands out no access token. */
    public String getAccessToken() { return null; }

    @Override public String getProvider() { return providerId; }
    @Override public String getSignInMethod() { return providerId; }
    @Override String providerUid() { return accountId; }
    @Override String[] profile() { return new String[] {email, null}; }
}
