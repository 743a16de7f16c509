/*
 * Ends the current session and leaves the app on a new anonymous Firebase user. The steps run in a
 * set order. The local uid and subscription data are cleared first. The anonymous sign-in is
 * awaited so FillUserIds finds a current user. Stored credential state is cleared next.
 * signedOutEvents is emitted last, so listeners only see the finished state.
 */
package app.auth

import android.content.Context
import android.os.CancellationSignal
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.subscription.UserSession

class SessionEndEffect(
    private val context: Context,
    private val firebaseAuth: FirebaseAuth,
    private val userIdsFiller: FillUserIds,
    private val authStateSink: AuthStateSink,
    private val userSession: UserSession,
) {

    suspend fun signOut() {
        t70.a_2.a.e("SignOut invoke")

        userSession.authUidTracker.uid.value = null
        val storageDataSource = userSession.storageDataSource
        withContext(Dispatchers.IO) { storageDataSource.clearSubscriptionData() }

        firebaseAuth.i()

        val anonTask = firebaseAuth.signInAnonymously()
        anonTask.await()

        // Clear Credential Manager's cached credential state.
        val request = k5.a_2()
        // The coroutine suspends until the callback built from the continuation is invoked.
        // Cancelling the coroutine cancels the signal handed to the provider. When no provider is
        // found, the callback receives the clear-provider configuration exception at once.
        suspendCancellableCoroutine<Unit> { continuation ->
            val cancellationSignal = CancellationSignal()
            continuation.invokeOnCancellation { cancellationSignal.cancel() }
            val callback = a2.d_2(continuation)
            val executor = k5.g_2()
            val provider = k5.p_2.a(k5.p_2(context))
            if (provider == null) {
                callback.a(
                    l5.b_2(
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                        "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                    )
                )
            } else {
                provider.onClearCredential(request, cancellationSignal, executor, callback)
            }
        }

        userIdsFiller()

        authStateSink.signedOutEvents.emit(Unit)
    }
}
