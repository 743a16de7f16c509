// Stand-in for Firebase Auth's AuthCredential: a proof of identity that the local FirebaseAuth
// checks itself.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();

    /** The account id at the provider. */
    abstract String providerUid() throws FirebaseAuthException;

    /** {email, display name} that the provider tells, either may be null. */
    String[] profile() throws FirebaseAuthException {
        return new String[] {null, null};
    }
}
