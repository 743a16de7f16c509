/*
 * Delegates a cached sign-in check to SignInLauncher using FirebaseAuth.
 */
package app.brarivel.auth

import xb.AuthProvider

suspend fun SignInLauncher.accountAuthCoroutine(authProvider: AuthProvider) {
    val auth = authProvider.getFirebaseAuth()
    this.checkCachedSignIn(auth)
}
