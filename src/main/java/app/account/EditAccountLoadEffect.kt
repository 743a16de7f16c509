/*
 * Suspending load step that obtains the FirebaseAuth instance and has the sign-in launcher check
 * for a pending sign-in result.
 */
package app.account

import app.firebase.AuthSource
import app.brarivel.auth.SignInLauncher

class EditAccountLoadEffectImpl(
    private val signInLauncher: SignInLauncher,
    private val authSource: AuthSource,
) {
    suspend fun load() {
        val firebaseAuth = authSource.firebaseAuth()
        signInLauncher.checkPendingAuthResult(firebaseAuth)
    }
}
