package app.content.strapi

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLoaderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The network is down: every request fails before it leaves the machine.
    private val loader = ContentLoader(
        context,
        Gson(),
        HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } },
        CoroutineScope(Dispatchers.IO),
    )

    @Test
    fun offlineReadsCacheFileBeforeAssets() = runBlocking {
        val file = File(context.cacheDir, "strapi/de/cards.json")
        file.parentFile!!.mkdirs()
        file.writeText("""{"data":[{"id":7,"title":"Cached","type":"course"}]}""")
        assertEquals(listOf(7L), loader.getCards("de").map { it.id })
    }

    @Test
    fun withoutCacheUnknownLanguageReadsFallbackAssets() = runBlocking {
        val cards = loader.getCards("fr")
        assertTrue(cards.isNotEmpty())
        assertEquals(loader.getCards("en").map { it.id }, cards.map { it.id })
    }
}
