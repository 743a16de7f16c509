/*
 * Suspending load step that obtains the FirebaseAuth instance and has the sign-in launcher check
 * for a pending sign-in result.
 */
package app.account

import account.screen.SocialSignInLauncher
import app.brarivel.data.FirebaseAuthProvider

class EditAccountLoadEffectImpl(
    private val signInLauncher: SocialSignInLauncher,
    private val authSource: FirebaseAuthProvider,
) {
    suspend fun load() {
        val firebaseAuth = authSource.firebaseAuth
        signInLauncher.handlePendingAuthResult(firebaseAuth)
    }
}
