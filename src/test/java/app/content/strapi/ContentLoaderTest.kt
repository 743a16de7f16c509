/*
 * Checks where the app's content loader reads cards from while offline. A cached JSON file for a
 * language is read in preference to the bundled assets. A language with neither cache nor assets
 * of its own yields the same cards as English.
 */
package app.content.strapi

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.injection.appComponent
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strapi.server.ContentServer

@RunWith(RobolectricTestRunner::class)
class ContentLoaderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The app's own loader, offline: the setting that names the content server's stand-in (ContentServerStart) is cleared.
    private val loader = appComponent.networkStoreProvider.get().contentLoader.also { System.clearProperty(ContentServer.PROPERTY) }

    @Test
    fun offlineReadsCacheFileBeforeAssets() = runBlocking {
        // The cache path is strapi/<language>/cards.json under the cache directory; the single
        // card with id 7 shows the file was read rather than the assets.
        val file = File(context.cacheDir, "strapi/de/cards.json")
        file.parentFile!!.mkdirs()
        file.writeText("""{"data":[{"id":7,"title":"Cached","type":"course"}]}""")
        assertEquals(listOf(7L), loader.getCards("de").map { it.id })
    }

    @Test
    fun withoutCacheUnknownLanguageReadsFallbackAssets() = runBlocking {
        val cards = loader.getCards("fr")
        assertTrue(cards.isNotEmpty())
        // Only ids are compared: equal lists show that "fr" fell back to the same source as "en".
        assertEquals(loader.getCards("en").map { it.id }, cards.map { it.id })
    }
}
