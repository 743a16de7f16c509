// Stand-in for Firebase Auth's FirebaseUserMetadata: times kept with the local account.
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
    long getCreationTimestamp();
    long getLastSignInTimestamp();
}
