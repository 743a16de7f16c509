/*
 * Keeps a per-language daily quote image in the app cache, downloading it at most once per cache
 * max age. fetchDailyQuote resolves the language, checks the cached file's age, waits for the
 * language sync with a timeout, then asks the functions backend for a URL and downloads into that
 * cache file. Failures are logged and swallowed, and coroutine cancellation is passed through.
 */
package dailyquote

import android.content.Context
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.auth.FirestoreLanguageSaver
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

class DailyQuoteSyncer(
    private val context: Context,
    private val functions: FirebaseFunctions,
    private val imageStore: HttpClient,
    private val storageDataSource: StorageDataSource,
    private val settingsStore: FirestoreLanguageSaver
) {
    suspend fun fetchDailyQuote() {
        try {
            val page = storageDataSource.resolveEffectiveLanguage()
            val cacheFile = QuoteCache.pageCacheFile(context, page)
            // File checks run on the IO dispatcher; a missing file, or one modified an hour or
            // more ago, counts as stale.
            val isCacheFresh = withContext(Dispatchers.IO) {
                cacheFile.exists() &&
                    System.currentTimeMillis() - cacheFile.lastModified() < QuoteCache.maxAgeMillis
            }
            if (isCacheFresh) {
                return
            }

            if (!awaitLanguageSync()) {
                return
            }

            // A null URL ends the fetch quietly and leaves any stale file in place.
            val quoteUrl = functions.fetchDailyQuoteUrl() ?: return
            withContext(Dispatchers.IO) {
                imageStore.downloadFile(quoteUrl, cacheFile)
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch daily quote")
        }
    }

    suspend fun awaitLanguageSync(): Boolean {
        val result = withTimeoutOrNull(languageSyncTimeout) {
            settingsStore.saveLanguage()
        }
        if (result == null) {
            Timber.w("Daily quote skipped: language sync timed out")
            return false
        }
        return true
    }

    companion object {
        private val languageSyncTimeout = 10.seconds
    }
}
