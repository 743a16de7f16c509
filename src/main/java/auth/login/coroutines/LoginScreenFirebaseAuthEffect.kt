/*
 * Passes the provider's Firebase auth instance to the launcher's handlePendingAuthResult and does
 * nothing else.
 */
package auth.login.coroutines

import account.screen.SocialSignInLauncher
import app.brarivel.data.FirebaseAuthProvider

suspend fun runLoginScreenFirebaseAuthEffect(launcher: SocialSignInLauncher, authProvider: FirebaseAuthProvider) {
    launcher.handlePendingAuthResult(authProvider.firebaseAuth)
}
