/*
 * Makes a request that fails with IOException get sent again on the same thread, with a sleep
 * between attempts, until it succeeds or its call is cancelled.
 */
package network.retry

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryInterceptor : Interceptor {
    // Retries failed requests until the call is canceled, backing off exponentially up to 5 seconds.
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var retryCount = 0

        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                // Cancellation is checked only after a failure, and the exception from the last
                // attempt is rethrown.
                if (chain.call().isCanceled()) {
                    throw e
                }

                // The shift is capped at 4, so the waits are 1000, 2000 and 4000 ms, then 5000 ms
                // for each later attempt, because 8000 exceeds the cap.
                retryCount++
                val delay = 500L * (1 shl minOf(retryCount, 4))

                if (delay > 5000) {
                    Thread.sleep(5000)
                } else {
                    Thread.sleep(delay)
                }
            }
        }
    }
}
