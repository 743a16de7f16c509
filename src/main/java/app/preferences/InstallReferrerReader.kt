/*
 * Reads the Play Install Referrer and sorts the outcome into a ReferrerResult, retrying once when
 * the first try may be transient. Each attempt builds a fresh client, waits for
 * ConnectToPlayStore's setup code, then parseReferrer fetches the raw string through
 * ReferrerFetchCoroutine and pulls out customToken. A finally block ends every client, so no
 * connection outlives its attempt. At most, one read waits an 8 s connect plus a 2 s read, pauses
 * 1 s, then waits a 5 s connect plus a 2 s read, about 18 s.
 */
package app.preferences

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import app.preferences.ReferrerResult.ReferrerResultType
import com.android.installreferrer.api.InstallReferrerClient
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import ui.moodcheck.promo.removeCustomToken

/**
 * Reads the `customToken` value from the Play Install Referrer.
 *
 * A first attempt that times out, fails, or finds the service unavailable or disconnected is
 * retried once after a short delay with a shorter connect window.
 */
class InstallReferrerReader(
    private val context: Context,
) {

    suspend fun read(): ReferrerResult {
        val startMs = SystemClock.elapsedRealtime()
        val result = readWithRetry()
        Timber.d("InstallReferrerReader: ${result.describe()}")
        return result
    }

    private suspend fun readWithRetry(): ReferrerResult {
        val first = readWithTimeout(CONNECT_TIMEOUT)
        // Results that reached the referrer are final. UNAVAILABLE is retried only for the two
        // transient service codes, so any other setup code returns after one attempt.
        val shouldRetry = when (first.type) {
            ReferrerResultType.TOKEN,
            ReferrerResultType.NO_TOKEN_IN_REFERRER,
            ReferrerResultType.EMPTY_REFERRER -> false
            ReferrerResultType.UNAVAILABLE ->
                first.responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ||
                    first.responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED
            ReferrerResultType.TIMEOUT,
            ReferrerResultType.ERROR -> true
        }
        if (!shouldRetry) return first

        // The second attempt's result is returned whatever its type.
        delay(RETRY_DELAY)
        return readWithTimeout(RETRY_TIMEOUT)
    }

    /**
     * Single attempt: start connection, wait for callback, parse. The connection is always
     * ended afterwards.
     */
    private suspend fun readWithTimeout(timeout: Duration): ReferrerResult {
        val client = InstallReferrerClient.newBuilder(context).build()
        return try {
            // An expired connect becomes null, which maps to TIMEOUT below. Cancellation inside
            // connect also ends the client through ConnectToPlayStore.
            val responseCode = withTimeoutOrNull(timeout) {
                ConnectToPlayStore.connect(client)
            }
            when {
                responseCode == null -> ReferrerResult(type = ReferrerResultType.TIMEOUT)
                responseCode != InstallReferrerClient.InstallReferrerResponse.OK ->
                    ReferrerResult(type = ReferrerResultType.UNAVAILABLE, responseCode = responseCode)
                else -> parseReferrer(client)
            }
        } catch (t: kotlinx.coroutines.CancellationException) {
            // Rethrown so that a cancelled caller is not turned into an ERROR result by the
            // broader catch below.
            throw t
        } catch (t: Exception) {
            Timber.e(t, "InstallReferrerReader: failed to read referrer")
            ReferrerResult(type = ReferrerResultType.ERROR)
        } finally {
            // Ending may repeat after a cancellation that already ended the client. Any throwable
            // here is dropped so it cannot replace the result.
            try { client.endConnection() } catch (_: Throwable) {}
        }
    }

    /**
     * Fetches [client.installReferrer] under [READ_TIMEOUT] and maps the raw referrer string to
     * a [ReferrerResult].
     */
    private suspend fun parseReferrer(client: InstallReferrerClient): ReferrerResult {
        // This budget is separate from the connect timeout, which has already returned. A null
        // string from the fetch itself also maps to TIMEOUT.
        val raw = withTimeoutOrNull(READ_TIMEOUT) { ReferrerFetchCoroutine.fetch(client) }
        if (raw == null) {
            return ReferrerResult(type = ReferrerResultType.TIMEOUT)
        }
        if (raw.isBlank()) {
            return ReferrerResult(type = ReferrerResultType.EMPTY_REFERRER)
        }

        // The raw referrer is used as a query string so that Uri can split it into parameters. For
        // example, "a=1&customToken=abc" gives customToken "abc".
        val parsed = runCatching { Uri.parse("https://x/?${raw}") }.getOrNull()
        if (parsed == null) {
            return ReferrerResult(type = ReferrerResultType.ERROR, length = raw.length)
        }
        // A blank token counts as absent and falls through to NO_TOKEN_IN_REFERRER.
        val token = runCatching { parsed.getQueryParameter("customToken") }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
        if (token != null) {
            return ReferrerResult(
                type = ReferrerResultType.TOKEN,
                length = raw.length,
                tokenLength = token.length,
                token = token,
                pendingReferrer = removeCustomToken(raw),
            )
        }
        // Keeps at most 8 parameter names, each cut to 32 characters. If listing the names fails,
        // the list is empty.
        val keys = runCatching { parsed.queryParameterNames.toList() }
            .getOrElse { emptyList<String>() }
            .take(8)
            .map { it.take(32) }
        return ReferrerResult(
            type = ReferrerResultType.NO_TOKEN_IN_REFERRER,
            length = raw.length,
            keyHashes = keys,
            pendingReferrer = removeCustomToken(raw),
        )
    }

    companion object {
        private val CONNECT_TIMEOUT = 8.seconds  // per-attempt budget
        private val RETRY_DELAY = 1.seconds
        private val RETRY_TIMEOUT = 5.seconds
        private val READ_TIMEOUT = 2.seconds  // per-read budget
    }
}
