package app.preferences

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the Install Referrer service connection and suspends until Play delivers a result.
 * Returns the setup response code, or -1 when the service disconnects. Honors coroutine
 * cancellation by ending the connection.
 */
internal object ConnectToPlayStore {

    /**
     * Never resumes with null itself; a null result comes only from a caller's withTimeoutOrNull.
     */
    suspend fun connect(client: InstallReferrerClient): Int? =
        suspendCancellableCoroutine { cont ->
            client.startConnection(ReferrerStateListener(cont))
            // Registered after startConnection so that a timeout or cancellation while waiting for
            // the callback still ends the connection.
            cont.invokeOnCancellation(EndConnectionAction(client))
        }

    /** Resumes the coroutine with the Play response code, or -1 when the service disconnects. */
    private class ReferrerStateListener(
        private val continuation: CancellableContinuation<Int?>,
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Play can call back after cancellation, or disconnect after setup finished; resuming
            // an inactive continuation would throw.
            if (continuation.isActive) continuation.resume(responseCode, null)
        }

        override fun onInstallReferrerServiceDisconnected() {
            // -1 is never OK, so the reader reports it as UNAVAILABLE.
            if (continuation.isActive) continuation.resume(-1, null)
        }
    }

    /** Ends the Install Referrer connection when the awaiting coroutine is cancelled. */
    private class EndConnectionAction(
        private val client: InstallReferrerClient,
    ) : (Throwable?) -> Unit {

        override fun invoke(cause: Throwable?) {
            try {
                client.endConnection()
            } catch (_: Throwable) {
                // Failures while ending the connection are ignored.
            }
        }
    }
}
