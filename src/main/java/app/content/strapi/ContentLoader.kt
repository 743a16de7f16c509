/*
 * Loads localized content lists by type. It tries the network first, then a per-language JSON file
 * in the app cache directory, then JSON bundled in assets. Results are kept in an in-memory map
 * keyed by language and type. A per-key mutex lets only one coroutine load a given key at a time,
 * while others wait and then reuse its cached entry. The public getters differ only in the type
 * string and the three Gson type tokens, one for each source.
 */
package app.content.strapi

import android.content.Context
import app.brarivel.data.model.strapi.StrapiCard
import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage
import app.brarivel.data.model.strapi.StrapiPerson
import app.data.source.CardResponseAdapter
import app.data.source.FetchFromNetworkWork
import app.data.source.StrapiCardResponseListTypeToken
import app.data.source.StrapiCardResponseTypeToken
import com.google.gson.Gson
import io.ktor.client.HttpClient
import com.google.gson.JsonParseException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import language.AssetLanguages

class ContentLoader(
    private val context: Context,
    private val gson: Gson,
    private val apiService: HttpClient,
    private val scope: CoroutineScope
) {

    companion object {
        // The content server, unless the setting "strapi.url" names another (a stand-in, see stubs/strapi/server).
        private val baseUrl get() = System.getProperty("strapi.url", "https://api.content.example") + "/api/"
        /**
         * The type string becomes the path segment and the language code becomes the locale query
         * parameter.
         */
        private fun buildUrl(type: String, languageCode: String) = "$baseUrl$type?locale=$languageCode"

        /**
         * Used to reject empty network or file responses so the next source is tried. Any value
         * that is neither a response nor a collection counts as having data.
         */
        private fun <T> T.hasNoData(): Boolean = when (this) {
            is StrapiDataResponse<*> -> data.isEmpty()
            is Collection<*> -> isEmpty()
            else -> false
        }

        /**
         * Codes not in AssetLanguages.codes are mapped through AssetLanguages.fallback for the
         * asset path only. The network URL and the file cache still use the original code.
         */
        private fun readAsset(context: Context, languageCode: String, type: String): String {
            val uniqueLanguageCode = if (languageCode in AssetLanguages.codes) {
                languageCode
            } else {
                AssetLanguages.fallback(languageCode)
            }
            val fileName = "strapi/$uniqueLanguageCode/$type.json"
            return context.assets.open(fileName).bufferedReader().use { it.readText() }
        }
    }

    /**
     * Permanent entries never go stale. Others are fresh for 60000 ms, so an entry stored at time
     * 0 is still served at 59999 but reloaded at 60000.
     */
    class CacheEntry(
        val value: Any?,
        val timestamp: Long,
        val permanent: Boolean
    ) {
        val isFresh: Boolean
            get() = if (permanent) true else System.currentTimeMillis() - timestamp < 60000L
    }

    /**
     * Keys have the form language:type, for example en:cards.
     */
    private val memoryCache = ConcurrentHashMap<String, CacheEntry>()
    /**
     * Holds one mutex per key, created on first use and never removed, so loads for different keys
     * run in parallel.
     */
    private val mutexes = ConcurrentHashMap<String, Mutex>()

    private suspend fun <T : Any> loadData(
        languageCode: String,
        type: String,
        networkTypeToken: Type,
        cacheTypeToken: Type,
        assetTypeToken: Type
    ): List<T> {
        val url = buildUrl(type, languageCode)
        val key = "$languageCode:$type"
        // Lock-free fast path for fresh entries.
        memoryCache[key]?.takeIf { it.isFresh }?.let {
            return it.value.let { it as StrapiDataResponse<T> }.data
        }

        val mutex = mutexes.getOrPut(key) { Mutex() }
        mutex.withLock {
            // Another coroutine may have filled the cache while this one waited for the lock
            memoryCache[key]?.takeIf { it.isFresh }?.let {
                return it.value.let { it as StrapiDataResponse<T> }.data
            }

            val file = File(context.cacheDir, "strapi/$languageCode/$type.json")
            var responseObject: StrapiDataResponse<T>
            var networkSucceeded = false

            // Network first, then the file cache, then the bundled assets
            try {
                val json = withTimeout(15000) {
                    FetchFromNetworkWork(apiService, url).invoke()
                }
                responseObject = gson.fromJson<StrapiDataResponse<T>>(json, networkTypeToken)
                    ?: throw JsonParseException("Failed to parse JSON to ${StrapiDataResponse::class.java}")

                // An empty list from the network counts as a failure, so the file cache or assets
                // are used instead.
                if (responseObject.hasNoData()) throw IllegalStateException("Network returned empty data")

                networkSucceeded = true
                // The file write runs on the injected scope and is not awaited, so the result is
                // returned without waiting for disk I/O.
                scope.launch(Dispatchers.IO) {
                    WriteTextToFile(this@ContentLoader, file, json).write()
                }

            } catch (e: Exception) {
                // The timeout exception from withTimeout is also an Exception, so a network call
                // slower than 15 seconds falls through to this branch.
                currentCoroutineContext().ensureActive()
                try {
                    val json = withTimeout(2000L) {
                        ContentLoaderReadFromCache(file)()
                    }
                    responseObject = gson.fromJson<StrapiDataResponse<T>>(json, cacheTypeToken)
                        ?: throw JsonParseException("Failed to parse JSON to ${StrapiDataResponse::class.java}")

                    if (responseObject.hasNoData()) throw IllegalStateException("Cache returned empty data")

                } catch (e: Exception) {
                    // Asset data is not checked for emptiness because it is the last source. Any
                    // failure here is rethrown as an IOException with the asset error as its
                    // cause.
                    try {
                        val json = readAsset(context, languageCode, type)
                        responseObject = gson.fromJson<StrapiDataResponse<T>>(json, assetTypeToken)
                            ?: throw JsonParseException("Failed to parse JSON to ${StrapiDataResponse::class.java}")
                    } catch (assetError: Exception) {
                        throw IOException("Failed to load data from network, cache, and assets", assetError)
                    }
                }
            }

            // Only network data is stored as permanent. Data from the file or assets expires after
            // a minute, so a later call retries the network.
            memoryCache[key] = CacheEntry(responseObject, System.currentTimeMillis(), networkSucceeded)
            return responseObject.data
        }
    }

    suspend fun getCards(languageCode: String): List<StrapiCard> =
        loadData(languageCode, "cards", StrapiCardResponseTypeToken().type, StrapiCardResponseListTypeToken().type, CardResponseAdapter().type)

    suspend fun getDailyPractices(languageCode: String): List<StrapiDailyPractice> =
        loadData(languageCode, "daily-practices", DailyPracticeResponseTypeOne().type, DailyPracticeResponseTypeTwo().type, DailyPracticeResponseTypeThree().type)

    suspend fun getPages(languageCode: String): List<StrapiPage> =
        loadData(languageCode, "pages", StrapiPageResponseTypeToken().type, StrapiPageResponseTypeToken2().type, StrapiPageResponseTypeToken3().type)

    suspend fun getPeople(languageCode: String): List<StrapiPerson> =
        loadData(languageCode, "people", StrapiPersonResponseTypeToken().type, StrapiPersonResponseTypeToken2().type, StrapiPersonResponseTypeToken3().type)
}
