/*
 * Downloads a daily quote file and caches it, skipping the download when a cached file already
 * exists unless a refresh is forced. invoke first resolves a language from the storage data source
 * and updates user properties. It then asks the Firebase functions wrapper for a download URL. The
 * cache file is the one returned for the resolved locale, and both the file lookup and the
 * download run on the IO dispatcher.
 */
package app.dailyquote

import android.content.Context

import app.brarivel.feature.firebase.functions.FirebaseFunctions

import app.auth.UserPropertiesUpdater

import storage.StorageDataSource

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.copyTo

import logging.ErrorLogger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FetchDailyQuote(
    private val context: Context,
    private val functions: FirebaseFunctions,
    private val httpClient: HttpClient,
    private val storageDataSource: StorageDataSource,
    private val quoteSource: UserPropertiesUpdater,
) {

    /**
     * Every failure below except cancellation is logged and swallowed; cancellation is rethrown.
     */
    suspend operator fun invoke(forceRefresh: Boolean) {
        try {
            val locale = storageDataSource.resolveLanguage()
            quoteSource.updateUserProperties()
            // A null URL ends the call without downloading or logging anything.
            val quotesUrl = functions.getDailyQuoteUrl() ?: return
            val file = withContext(Dispatchers.IO) { context.cacheFile(locale) }
            // User properties have already been updated by this point, so an early return here
            // still leaves that side effect in place.
            if (!forceRefresh && file.exists()) {
                return
            }
            withContext(Dispatchers.IO) {
                val response = HttpStatement(
                    HttpRequestBuilder().apply {
                        url(quotesUrl)
                        method = HttpMethod.Get
                    },
                    httpClient,
                ).execute()
                // A non-success status is turned into an IOException so that the generic catch
                // below logs it.
                if (!response.status.isSuccess()) {
                    throw IOException("Failed to download file: $quotesUrl, status: ${response.status}")
                }
                // Download into a temporary file first, then move it over the target.
                val tempFile = File("${file.absolutePath}.tmp")
                val channel = response.bodyAsChannel()
                // Copying with Long.MAX_VALUE reads until the channel ends, and use closes the
                // stream even when copying throws.
                FileOutputStream(tempFile).use { output ->
                    channel.copyTo(output, Long.MAX_VALUE)
                }
                // If copying throws, control never reaches this line, so an earlier cached file
                // stays in place.
                tempFile.renameTo(file)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError("FetchDailyQuote", "Failed to fetch daily quote", e)
        }
    }
}
