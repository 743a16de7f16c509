/*
 * Starts two jobs at the same time in the caller's scope: one finds the signed-in user and the
 * other fetches a custom token. It waits for the user first and then the token, and returns both
 * as a pair in which either value may be null.
 */
package app.auth

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class RestoreSessionAndReadReferrer(private val useCase: StartupAuthUseCase) {

    suspend fun invoke(scope: CoroutineScope): Pair<FirebaseUser?, Any?> {
        // Both jobs start before either is awaited, so the total wait is about as long as the
        // slower job, not the sum of both.
        val localUserDeferred = scope.async { LocalUserJob(useCase).run() }
        val customTokenDeferred = scope.async { CustomTokenJob(useCase).run() }

        val localUser = localUserDeferred.await()
        if (localUser != null) {
            localUser.uid
            localUser.f0()
        }

        val customToken = customTokenDeferred.await()
        return Pair(localUser, customToken)
    }

    private class CustomTokenJob(private val useCase: StartupAuthUseCase) {
        suspend fun run(): Any? {
            // This result is returned unchanged as the second element of the pair.
            return useCase.customTokenSource.fetchCustomToken()
        }
    }

    private class LocalUserJob(private val useCase: StartupAuthUseCase) {
        suspend fun run(): FirebaseUser? {
            // withTimeoutOrNull gives null after 4000 ms, so the pair's user is null when nobody
            // signs in within that time.
            val authUserSource = useCase.authUserSource
            // Without a signed-in user, wait up to 4 seconds for one
            return authUserSource.auth.currentUser
                ?: withTimeoutOrNull(4000L) { authUserSource.awaitUser() }
        }
    }
}
