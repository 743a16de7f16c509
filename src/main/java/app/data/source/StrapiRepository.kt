/*
 * Loads four lists of content items for a locale and keeps the last result per locale and endpoint
 * in memory. Each fetch method follows the same chain. It checks for a fresh in-memory entry, then
 * tries the network, then a JSON copy under the app cache directory, then a JSON file bundled in
 * assets, and uses the first source that parses to usable data. A per-key mutex makes concurrent
 * calls for one key run the chain once, and later callers read the entry stored by the first.
 * Network successes are also written to disk in the background through the given scope, so the
 * disk step can serve them when the network fails later.
 */
package app.data.source

import android.content.Context
import app.brarivel.data.model.strapi.StrapiDataResponse
import androidx.datastore.preferences.protobuf.n1_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiService
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import languageswitch.LanguageUtils

/**
 * The memory cache and locks belong to each instance, so separate instances do not see each
 * other's in-memory entries.
 */
class StrapiRepository(
    private val context: Context,
    private val gson: Gson,
    private val apiService: ApiService,
    private val scope: CoroutineScope
) {

    /**
     * Holds a parsed response, when it was stored and whether it came from the network. The value
     * is kept as Any and cast back by the fetch method that owns its key.
     */
    class CacheEntry(
        val value: Any,
        val savedAt: Long,
        val fromNetwork: Boolean
    ) {
        /**
         * Network entries stay fresh with no time limit, while disk or asset entries are fresh for
         * under 60,000 ms. Example: an entry saved at 10,000 and checked at 69,999 gives 59,999 <
         * 60,000, so it is fresh. Checked at 70,000 it is stale, and the next call runs the chain
         * again.
         */
        fun isFresh(): Boolean {
            return fromNetwork || System.currentTimeMillis() - savedAt < 60_000
        }
    }

    /**
     * Keys have the form "locale:endpoint", e.g. "en:cards". Each endpoint is read and written by
     * only one fetch method, so the cast in that method matches the stored type. The shown methods
     * replace entries but never remove them.
     */
    private val cache = ConcurrentHashMap<String, CacheEntry>()
    /**
     * Holds one Mutex per cache key. getOrPut on a ConcurrentMap returns the single stored Mutex
     * to racing callers, so they serialize on it. Mutexes are created on first use and kept.
     */
    private val locks = ConcurrentHashMap<String, Mutex>()

    companion object {
        private const val BASE_URL = "https://api.content-service.example/api/"
        // Upper bound for one network fetch. When it is exceeded, withTimeout throws and the
        // method falls through to the disk copy.
        private const val NET_TIMEOUT_MS = 15_000L
        // Upper bound for reading the disk copy before falling back to assets.
        private const val DISK_HEAD_MS = 2_000L

        // Example: endpoint "cards" and locale "en" give BASE_URL followed by "cards?locale=en".
        // The locale is inserted as given.
        private fun buildUrl(endpoint: String, locale: String) =
            "$BASE_URL$endpoint?locale=$locale"

        // Data counts as usable only if it holds at least one item, and any other type is treated
        // as non-empty. A response judged empty makes the network and disk steps throw, so the
        // next source is tried.
        private fun isEmptyResponse(value: Any?): Boolean {
            return when (value) {
                is StrapiDataResponse<*> -> value.data.isEmpty()
                is Collection<*>         -> value.isEmpty()
                else                     -> false
            }
        }

        // Uses the locale when it is in the supported list, otherwise its normalized form.
        // Example: a supported "en" with fileName "cards" gives "strapi/en/cards.json". A missing
        // asset makes open throw, and the caller turns that into an IOException.
        private fun readAsset(context: Context, locale: String, fileName: String): String {
            val path = buildString {
                append("strapi/")
                append(if (locale in LanguageUtils.supportedLanguages) locale
                else LanguageUtils.normalizeLanguage(locale))
                append("/")
                append(fileName)
                append(".json")
            }
            // use closes the reader, and the return inside its lambda returns the text from
            // readAsset itself.
            context.assets.open(path)
                .bufferedReader(Charsets.UTF_8)
                .use { return it.readText() }
        }
    }

    /**
     * Returns the cards list for the locale. It throws IOException only when network, disk and
     * assets all fail, and then no cache entry is written, so the next call starts the chain
     * again.
     */
    suspend fun fetchCards(locale: String): List<StrapiCardDto> {
        val endpoint = "cards"
        val url = buildUrl(endpoint, locale)
        val key = "$locale:$endpoint"

        // memory cache
        cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<StrapiCardDto>>).data }

        // Taking the lock only after the lock-free check keeps the cached path cheap, so only
        // misses wait here.
        val lock = locks.getOrPut(key) { Mutex() }
        lock.withLock {
            // re-check after lock
            cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<StrapiCardDto>>).data }

            // The disk path uses the locale as given, unlike the asset path, e.g.
            // cacheDir/strapi/en/cards.json.
            val diskFile = File(context.cacheDir, "strapi/$locale/$endpoint.json")
            var result: StrapiDataResponse<List<StrapiCardDto>>? = null
            // Stays false unless the network step succeeds, and it decides whether the stored
            // entry expires after 60 seconds.
            var isFresh = false
            // Set only after a network success, so the disk step is skipped. It does not mean the
            // background write has finished.
            var savedToDisk = false

            // 1) network
            try {
                // An I/O error, parse failure, empty data or timeout all land in the catch below.
                // There, ensureActive rethrows if the caller's coroutine was cancelled. A
                // withTimeout expiry leaves the caller active, so the method continues to the disk
                // step.
                val rawJson = withTimeout(NET_TIMEOUT_MS) { apiService.fetch(url) }

                // The anonymous TypeToken subclass keeps the generic element type, which Gson
                // needs to build StrapiCardDto items rather than untyped maps.
                val type = object : TypeToken<StrapiDataResponse<List<StrapiCardDto>>>() {}.type
                val tryParse: StrapiDataResponse<List<StrapiCardDto>> =
                    gson.fromJson<StrapiDataResponse<List<StrapiCardDto>>>(rawJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                // Empty network data counts as a failure, so a stored or bundled copy with content
                // is preferred over an empty list.
                if (isEmptyResponse(tryParse)) {
                    throw IllegalStateException("Network returned empty data")
                }
                isFresh = true
                // The write runs in the background and is not awaited, so the method can return
                // before the file is on disk.
                scope.launch(Dispatchers.IO) {
                    diskFile.parentFile?.mkdirs()
                    // Content goes to a .tmp file first and is then renamed, so a partly written
                    // file only ever exists under the .tmp name, which the disk step never reads.
                    val tmp = File(diskFile.parentFile, diskFile.name + ".tmp")
                    tmp.writeText(rawJson, Charsets.UTF_8)
                    tmp.renameTo(diskFile)
                }
                result = tryParse
                savedToDisk = true
            } catch (_: Exception) { currentCoroutineContext().ensureActive() }

            // 2) disk cache
            if (!savedToDisk) {
                try {
                    // A missing file throws FileNotFoundException and a slow read throws on
                    // timeout. The empty catch swallows both, leaving result null.
                    val cachedJson = withTimeout(DISK_HEAD_MS) {
                        // The read runs on the IO dispatcher so that file access does not block
                        // the caller's thread.
                        withContext(Dispatchers.IO) { diskFile.readText(Charsets.UTF_8) }
                    }

                    val type = object : TypeToken<StrapiDataResponse<List<StrapiCardDto>>>() {}.type
                    val tryParse: StrapiDataResponse<List<StrapiCardDto>> =
                        gson.fromJson<StrapiDataResponse<List<StrapiCardDto>>>(cachedJson, type)
                            ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                    // Empty stored data is rejected the same way as empty network data.
                    if (isEmptyResponse(tryParse)) {
                        throw IllegalStateException("Cache returned empty data")
                    }
                    result = tryParse
                } catch (_: Exception) { }
            }

            // 3) assets
            if (result == null) {
                try {
                    // This last step has no emptiness check, so asset content is accepted even if
                    // its list is empty.
                    val assetJson = readAsset(context, locale, endpoint)
                    val type = object : TypeToken<StrapiDataResponse<List<StrapiCardDto>>>() {}.type
                    result = gson.fromJson<StrapiDataResponse<List<StrapiCardDto>>>(assetJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                } catch (e: Exception) {
                    // The cause carries only the asset error; earlier network and disk errors are
                    // not attached.
                    throw IOException("Failed to load data from network, cache, and assets", e)
                }
            }

            // The timestamp is taken here, so a disk or asset entry counts as fresh for 60 seconds
            // from this point.
            cache[key] = CacheEntry(result!!, System.currentTimeMillis(), isFresh)
            return result!!.data
        }
    }

    /**
     * Runs the same chain as fetchCards for "daily-practices". Entries are cached under keys like
     * "en:daily-practices" and stored on disk as strapi/<locale>/daily-practices.json.
     */
    suspend fun fetchDailyPractices(locale: String): List<StrapiDailyPracticeDto> {
        val endpoint = "daily-practices"
        val url = buildUrl(endpoint, locale)
        val key = "$locale:$endpoint"

        cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<StrapiDailyPracticeDto>>).data }

        val lock = locks.getOrPut(key) { Mutex() }
        lock.withLock {
            // A caller that waited on the lock while another ran the chain finds that caller's
            // stored entry here and returns it without fetching again.
            cache[key]?.let {
                if (it.isFresh()) return (it.value as StrapiDataResponse<List<StrapiDailyPracticeDto>>).data
            }

            val diskFile = File(context.cacheDir, "strapi/$locale/$endpoint.json")
            var result: StrapiDataResponse<List<StrapiDailyPracticeDto>>? = null
            var isFresh = false
            var savedToDisk = false

            try {
                val rawJson = withTimeout(NET_TIMEOUT_MS) { apiService.fetch(url) }
                val type =
                    object : TypeToken<StrapiDataResponse<List<StrapiDailyPracticeDto>>>() {}.type
                val tryParse: StrapiDataResponse<List<StrapiDailyPracticeDto>> =
                    gson.fromJson<StrapiDataResponse<List<StrapiDailyPracticeDto>>>(rawJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                if (isEmptyResponse(tryParse)) {
                    throw IllegalStateException("Network returned empty data")
                }
                // Only a network result gets an entry without expiry.
                isFresh = true
                scope.launch(Dispatchers.IO) {
                    diskFile.parentFile?.mkdirs()
                    val tmp = File(diskFile.parentFile, diskFile.name + ".tmp")
                    tmp.writeText(rawJson, Charsets.UTF_8)
                    tmp.renameTo(diskFile)
                }
                result = tryParse
                savedToDisk = true
            } catch (_: Exception) { currentCoroutineContext().ensureActive() }

            // Reached only when the network step failed for any reason, including empty data.
            if (!savedToDisk) {
                try {
                    val cachedJson = withTimeout(DISK_HEAD_MS) {
                        withContext(Dispatchers.IO) { diskFile.readText(Charsets.UTF_8) }
                    }
                    val type =
                        object : TypeToken<StrapiDataResponse<List<StrapiDailyPracticeDto>>>() {}.type
                    val tryParse: StrapiDataResponse<List<StrapiDailyPracticeDto>> =
                        gson.fromJson<StrapiDataResponse<List<StrapiDailyPracticeDto>>>(cachedJson, type)
                            ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                    if (isEmptyResponse(tryParse)) {
                        throw IllegalStateException("Cache returned empty data")
                    }
                    result = tryParse
                } catch (_: Exception) { }
            }

            // A null result here means both the network and disk steps failed or returned empty
            // data.
            if (result == null) {
                try {
                    val assetJson = readAsset(context, locale, endpoint)
                    val type =
                        object : TypeToken<StrapiDataResponse<List<StrapiDailyPracticeDto>>>() {}.type
                    result = gson.fromJson<StrapiDataResponse<List<StrapiDailyPracticeDto>>>(assetJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                } catch (e: Exception) {
                    throw IOException("Failed to load data from network, cache, and assets", e)
                }
            }

            // Results from assets are stored too, so the bundled file is not reread for the next
            // 60 seconds.
            cache[key] = CacheEntry(result!!, System.currentTimeMillis(), isFresh)
            return result!!.data
        }
    }

    /**
     * Runs the same chain for "pages" and returns PageDto items. The bundled file is pages.json
     * under the locale or its normalized form.
     */
    suspend fun fetchPages(locale: String): List<PageDto> {
        val endpoint = "pages"
        val url = buildUrl(endpoint, locale)
        val key = "$locale:$endpoint"

        cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<PageDto>>).data }

        val lock = locks.getOrPut(key) { Mutex() }
        lock.withLock {
            cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<PageDto>>).data }

            val diskFile = File(context.cacheDir, "strapi/$locale/$endpoint.json")
            var result: StrapiDataResponse<List<PageDto>>? = null
            var isFresh = false
            var savedToDisk = false

            try {
                val rawJson = withTimeout(NET_TIMEOUT_MS) { apiService.fetch(url) }
                val type = object : TypeToken<StrapiDataResponse<List<PageDto>>>() {}.type
                val tryParse: StrapiDataResponse<List<PageDto>> =
                    gson.fromJson<StrapiDataResponse<List<PageDto>>>(rawJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                if (isEmptyResponse(tryParse)) {
                    throw IllegalStateException("Network returned empty data")
                }
                isFresh = true
                // The background write stores the raw JSON text, not the parsed object, so the
                // disk step later parses it again with the same type.
                scope.launch(Dispatchers.IO) {
                    diskFile.parentFile?.mkdirs()
                    val tmp = File(diskFile.parentFile, diskFile.name + ".tmp")
                    tmp.writeText(rawJson, Charsets.UTF_8)
                    tmp.renameTo(diskFile)
                }
                result = tryParse
                savedToDisk = true
            } catch (_: Exception) { currentCoroutineContext().ensureActive() }

            if (!savedToDisk) {
                try {
                    val cachedJson = withTimeout(DISK_HEAD_MS) {
                        withContext(Dispatchers.IO) { diskFile.readText(Charsets.UTF_8) }
                    }
                    val type = object : TypeToken<StrapiDataResponse<List<PageDto>>>() {}.type
                    val tryParse: StrapiDataResponse<List<PageDto>> =
                        gson.fromJson<StrapiDataResponse<List<PageDto>>>(cachedJson, type)
                            ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                    if (isEmptyResponse(tryParse)) {
                        throw IllegalStateException("Cache returned empty data")
                    }
                    result = tryParse
                } catch (_: Exception) { }
            }

            if (result == null) {
                try {
                    // readAsset normalizes a locale missing from the supported list, so such a
                    // locale can still find a bundled file even though the disk path uses it
                    // unchanged.
                    val assetJson = readAsset(context, locale, endpoint)
                    val type = object : TypeToken<StrapiDataResponse<List<PageDto>>>() {}.type
                    result = gson.fromJson<StrapiDataResponse<List<PageDto>>>(assetJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                } catch (e: Exception) {
                    throw IOException("Failed to load data from network, cache, and assets", e)
                }
            }

            cache[key] = CacheEntry(result!!, System.currentTimeMillis(), isFresh)
            return result!!.data
        }
    }

    /**
     * Runs the same chain for "people" and returns PersonDto items, using keys like "en:people".
     */
    suspend fun fetchPeople(locale: String): List<PersonDto> {
        val endpoint = "people"
        val url = buildUrl(endpoint, locale)
        val key = "$locale:$endpoint"

        cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<PersonDto>>).data }

        val lock = locks.getOrPut(key) { Mutex() }
        lock.withLock {
            cache[key]?.let { if (it.isFresh()) return (it.value as StrapiDataResponse<List<PersonDto>>).data }

            val diskFile = File(context.cacheDir, "strapi/$locale/$endpoint.json")
            var result: StrapiDataResponse<List<PersonDto>>? = null
            var isFresh = false
            var savedToDisk = false

            try {
                // Failure of this call, or a result with no items, leaves savedToDisk false and
                // sends the method to the disk copy.
                val rawJson = withTimeout(NET_TIMEOUT_MS) { apiService.fetch(url) }
                val type = object : TypeToken<StrapiDataResponse<List<PersonDto>>>() {}.type
                val tryParse: StrapiDataResponse<List<PersonDto>> =
                    gson.fromJson<StrapiDataResponse<List<PersonDto>>>(rawJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                if (isEmptyResponse(tryParse)) {
                    throw IllegalStateException("Network returned empty data")
                }
                isFresh = true
                scope.launch(Dispatchers.IO) {
                    diskFile.parentFile?.mkdirs()
                    val tmp = File(diskFile.parentFile, diskFile.name + ".tmp")
                    tmp.writeText(rawJson, Charsets.UTF_8)
                    tmp.renameTo(diskFile)
                }
                result = tryParse
                savedToDisk = true
            } catch (_: Exception) { currentCoroutineContext().ensureActive() }

            if (!savedToDisk) {
                try {
                    val cachedJson = withTimeout(DISK_HEAD_MS) {
                        withContext(Dispatchers.IO) { diskFile.readText(Charsets.UTF_8) }
                    }
                    val type = object : TypeToken<StrapiDataResponse<List<PersonDto>>>() {}.type
                    val tryParse: StrapiDataResponse<List<PersonDto>> =
                        gson.fromJson<StrapiDataResponse<List<PersonDto>>>(cachedJson, type)
                            ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                    if (isEmptyResponse(tryParse)) {
                        throw IllegalStateException("Cache returned empty data")
                    }
                    result = tryParse
                } catch (_: Exception) { }
            }

            // If the asset is missing or unparsable, the IOException propagates, and withLock
            // releases the mutex on the way out so a later call can retry.
            if (result == null) {
                try {
                    val assetJson = readAsset(context, locale, endpoint)
                    val type = object : TypeToken<StrapiDataResponse<List<PersonDto>>>() {}.type
                    result = gson.fromJson<StrapiDataResponse<List<PersonDto>>>(assetJson, type)
                        ?: throw n1_2("Failed to parse JSON to " + StrapiDataResponse::class.java)
                } catch (e: Exception) {
                    throw IOException("Failed to load data from network, cache, and assets", e)
                }
            }

            // The `!!` holds because every path that leaves result null has already thrown.
            cache[key] = CacheEntry(result!!, System.currentTimeMillis(), isFresh)
            return result!!.data
        }
    }
}
