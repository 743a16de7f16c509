/*
 * Defines the one-hour cache lifetime and maps a language page to daily_quote/<page>.jpg under the
 * app cache dir.
 */
package dailyquote

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit

object QuoteCache {
    val maxAgeMillis: Long = TimeUnit.HOURS.toMillis(1)

    fun pageCacheFile(
        context: Context,
        page: String,
    ): File = File(context.cacheDir, "daily_quote/$page.jpg")
}
