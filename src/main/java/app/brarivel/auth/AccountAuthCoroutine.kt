/*
 * Delegates a cached sign-in check to SignInLauncher using FirebaseAuth.
 */
package app.brarivel.auth

import account.screen.SocialSignInLauncher
import app.brarivel.data.FirebaseAuthProvider

suspend fun SocialSignInLauncher.onResume(authProvider: FirebaseAuthProvider) {
    val auth = authProvider.firebaseAuth
    this.handlePendingAuthResult(auth)
}
