// Stand-in for Firebase Auth's AuthResult: the outcome of a local sign-in or link.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
    AuthCredential getCredential();
    AdditionalUserInfo getAdditionalUserInfo();

    final class Local implements AuthResult, AdditionalUserInfo {
        private final FirebaseUser user;
        private final AuthCredential credential;
        private final boolean isNew;

        Local(FirebaseUser user, AuthCredential credential, boolean isNew) {
            this.user = user;
            this.credential = credential;
            this.isNew = isNew;
        }

        @Override public FirebaseUser getUser() { return user; }
        @Override public AuthCredential getCredential() { return credential; }
        @Override public AdditionalUserInfo getAdditionalUserInfo() { return this; }
        @Override public boolean isNewUser() { return isNew; }
        @Override public String getProviderId() { return credential == null ? null : credential.getProvider(); }
    }
}
