/*
 * Loads the meditation catalogue from a bundled XML asset chosen by the default language, parses
 * it with XMLParser and keeps the result in memory together with the locale it was built for.
 * getData builds this cache and makes every meditation in one free set and in the recommended set
 * non-premium. For Russian only, fetchSubscriptionsDataIfNeeded overlays subscription sets and A/B
 * tests, first from a bundled asset and then from a copy downloaded from Firebase Storage.
 */
package app.brarivel.data.datasource

import android.content.Context
import app.brarivel.common.awaitWithTimeout
import app.brarivel.data.model.XMLApp
import app.brarivel.data.parser.XMLParser
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class MainDataSource @Inject constructor(
    private val context: Context,
    private val xmlParser: XMLParser
) {

    /**
     * Reused by getData only while localeForCache equals the current default locale.
     */
    private var cache: XMLApp? = null
    private var localeForCache: Locale? = null

    private fun getFileName(): String {
        val lang = Locale.getDefault().language
        // Languages not listed here, such as "fr", get the English file.
        return when {
            lang == Locale("ru").language -> "meditations.xml"
            lang == Locale("it").language -> "meditations-it.xml"
            lang == Locale("nl").language -> "meditations-nl.xml"
            lang == Locale("en").language -> "meditations-en.xml"
            lang == Locale("es").language -> "meditations-es.xml"
            lang == Locale("de").language -> "meditations-de.xml"
            else -> "meditations-en.xml"
        }
    }

    fun clearCache() {
        cache = null
        localeForCache = null
    }

    suspend fun fetchSubscriptionsDataIfNeeded() {
        val lang = Locale.getDefault().language
        if (lang != Locale("ru").language) return

        // cache?.copy does nothing on null, so the catalogue has to be loaded first.
        if (cache == null) {
            getData()
        }

        context.assets.open("abpurchase/android_subscriptions_ru.xml").use {
            val subscriptionApp = xmlParser.parse(it)
            // Bundled values are applied first, so they remain if the download or parse below
            // fails.
            cache = cache?.copy(
                subscriptionSets = subscriptionApp.subscriptionSets,
                abtests = subscriptionApp.abtests
            )
        }

        // Local copy of the remote subscriptions file; may be left over from an earlier download
        val cacheFile = withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "abpurchase/android_subscriptions_ru.xml")
            file.parentFile.mkdirs()
            // createNewFile leaves an existing file as it is, so an earlier download survives
            // here.
            file.createNewFile()
            file
        }
        try {
            FirebaseStorage.getInstance().reference
                .child("android/android_subscriptions_ru.xml")
                .getFile(cacheFile)
                .awaitWithTimeout()
        } catch (e: Exception) {
            Timber.e(Exception("Can't download android_subscriptions_ru.xml file from Firebase Storage", e))
            // A failed download still lets a non-empty earlier copy be parsed below.
            if (!cacheFile.exists() || cacheFile.length() <= 0) return
        }

        try {
            val subscriptionApp = FileInputStream(cacheFile).use {
                xmlParser.parse(it)
            }
            cache = cache?.copy(
                subscriptionSets = subscriptionApp.subscriptionSets,
                abtests = subscriptionApp.abtests
            )
        } catch (e: Exception) {
            Timber.e(Exception("Can't parse android_subscriptions_ru.xml file downloaded from Firebase Storage", e))
        }
    }

    suspend fun getData(): XMLApp {
        if (cache != null && localeForCache == Locale.getDefault()) {
            return cache!!
        }

        val fileName = getFileName()
        val data = context.assets.open(fileName).use {
            xmlParser.parse(it)
        }
        // The free set is the set whose id matches the first entry of the first library set group,
        // for example group sets [3, 5] gives set 3. With no groups, the first set is used
        // unchanged.
        val group = data.librarySetGroups.firstOrNull()
        val freeSet = if (group != null) {
            val groupSet = group.sets.first().toLong()
            data.sets.find { it.id == groupSet }?.let { set ->
                set.copy(meditations = set.meditations.map { it.copy(isPremium = false )})
            }
        } else {
            data.sets.firstOrNull()
        }

        var recommendedSet = data.sets.find { it.recommended }
        recommendedSet = recommendedSet?.copy(meditations = recommendedSet.meditations.map { it.copy(isPremium = false )})

        // freeSet is matched before recommendedSet, so a set that is both gets the freeSet
        // version; ?: set keeps the original when the match is null.
        val sets = data.sets.map { set ->
            when (set.id) {
                freeSet?.id -> freeSet
                recommendedSet?.id -> recommendedSet
                else -> set
            } ?: set
        }

        cache = data.copy(sets = sets)
        // The whole Locale is compared in getData, so a region change alone also forces a reload.
        localeForCache = Locale.getDefault()
        return cache!!
    }

    fun getSupportedLocales() = listOf<Locale>(
        Locale("en"),
        Locale("it"),
        Locale("ru"),
        Locale("nl"),
        Locale("es"),
        Locale("de")
    )

    /**
     * Matches on the language code only, for example "de" but not "de-AT".
     */
    fun haveContentForLanguage(language: String): Boolean {
        return getSupportedLocales().map { it.language }.contains(language)
    }

}
