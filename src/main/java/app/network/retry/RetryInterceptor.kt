/*
 * Retries the request after every IOException, sleeping the calling thread between attempts, until
 * a response arrives or the call is cancelled.
 */
package app.network.retry

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor: Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    var retries = 0
    while (true) {
      try {
        return chain.proceed(request)
      } catch (e: IOException) {
        if (chain.call().isCanceled()) {
          throw e
        }

        // Use backoff without jitter.
        retries += 1
        // The wait grows with each failure: 1000 ms, then 2000 ms, then 4000 ms, then 5000 ms from
        // then on.
        val waitDuration = (500L shl minOf(retries, 4)).coerceAtMost(5000)
        Thread.sleep(waitDuration)
      }
    }

  }
}
