/*
 * Maps a page name to its cached JPEG under cacheDir/daily_quote.
 */
package app.brarivel.feature.daily_quote

import android.content.Context
import java.io.File

fun getDailyQuoteCacheFile(context: Context, page: String): File {
    return File(context.cacheDir, "daily_quote/$page.jpg")
}
