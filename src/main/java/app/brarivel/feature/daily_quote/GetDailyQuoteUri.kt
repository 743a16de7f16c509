/*
 * Returns a file Uri for the cached daily quote image of the current instaPage link, or null when
 * no file exists for that link yet.
 */
package app.brarivel.feature.daily_quote

import android.content.Context
import android.net.Uri
import app.brarivel.feature.main.info.GetMainInfo
import javax.inject.Inject

class GetDailyQuoteUri @Inject constructor(
    private val context: Context,
    private val getMainInfo: GetMainInfo,
) {
    suspend operator fun invoke(): Uri? {
        val page = getMainInfo().links.instaPage
        val cacheFile = getDailyQuoteCacheFile(context, page)

        if (!cacheFile.exists()) return null

        return Uri.fromFile(cacheFile)
    }
}
