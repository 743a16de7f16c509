/*
 * Reads the local user and the install referrer at the same time and returns both as a pair once
 * each has finished.
 */
package app.auth

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun StartupAuthUseCase.restoreSessionAndReadReferrer(): Pair<FirebaseUser?, Any?> = coroutineScope {
    val localUserJob = async {
        val userSource = localUserSource
        // The current user is used if already present; otherwise waiting is capped at 4000 ms, and
        // a timeout yields a null user while the referrer job carries on.
        userSource.firebaseAuth.f ?: withTimeoutOrNull(4000L) {
            userSource.awaitLocalUser()
        }
    }
    val customTokenJob = async {
        installReferrer.handleInstallReferrer()
    }

    val user = localUserJob.await()
    if (user != null) {
        user.g0()
        user.h0()
    }

    val customToken = customTokenJob.await()
    Pair(user, customToken)
}
