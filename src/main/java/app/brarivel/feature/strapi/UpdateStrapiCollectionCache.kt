/*
 * Refreshes the cached JSON for one content collection and language. invoke first fills a missing
 * or empty cache file from the bundled asset at the same relative path. It then downloads the
 * collection with a five-second request timeout and streams the body to saveToCache. saveToCache
 * writes a sibling .new file and swaps it in for the old one. Failures while saving are logged and
 * rethrown, wrapped with the collection name.
 */
package app.brarivel.feature.strapi

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UpdateStrapiCollectionCache @Inject constructor(
    private val context: Context,
    private val client: HttpClient
) {
    /**
     * The language goes into the _locale query parameter; neither value is URL-encoded.
     */
    private fun createUrl(collection: String, language: String) = "https://api.content.example/${collection}?_locale=${language}"

    private suspend fun saveToCache(input: InputStream, collectionName: String, file: File) {
        try {
            // Write into a temporary file first, then replace the existing cache file with it
            val newFile = File(file.parentFile, file.name + ".new")

            newFile.outputStream().buffered().use {
                withContext(Dispatchers.IO) {
                    input.copyTo(it)
                }
            }

            // If the delete fails, this throws, the error is wrapped below, and the .new file is
            // left beside the old cache.
            require(file.delete())
            newFile.renameTo(file)
        } catch (e: Exception) {
            val ex = Exception("Error saving cache for collection $collectionName", e)
            Timber.e(ex)
            throw ex
        }
    }

    suspend operator fun invoke(collectionName: String, language: String) = withContext(Dispatchers.IO) {
        val file = getCollectionCacheFile(context, language, collectionName)

        // Seed the cache from the bundled assets when nothing usable is cached yet
        if (!file.exists() || file.length() == 0L) {
            // Creates the strapi/<language> directories so the seed copy has somewhere to write.
            file.parentFile!!.mkdirs()
            context.assets.open("strapi/$language/$collectionName.json")
                .buffered()
                .use { assets -> file.outputStream().buffered().use { assets.copyTo(it) } }
        }

        client.get(createUrl(collectionName, language)) {
            timeout {
                requestTimeoutMillis = 5000
            }
        }.bodyAsChannel().toInputStream().buffered().use {
            // Request and timeout errors are raised before this call, so they propagate without
            // the wrapping and logging done in saveToCache.
            saveToCache(it, collectionName, file)
        }
    }
}
