// Stand-in for Firebase Auth's FederatedAuthProvider: a provider signed in through a web page,
// which this local stand-in answers with the provider's local account.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    abstract AuthCredential localCredential();
}
