package app.preferences

import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

/**
 * Runs the blocking Install Referrer read on the IO dispatcher; the read is interrupted
 * when the calling coroutine is cancelled.
 */
internal object ReferrerFetchCoroutine {

    /**
     * Lets a cancellation from READ_TIMEOUT interrupt the blocking service call instead of waiting
     * for it.
     */
    suspend fun fetch(client: InstallReferrerClient): String? = runInterruptible(Dispatchers.IO) {
        client.installReferrer.installReferrer
    }
}
