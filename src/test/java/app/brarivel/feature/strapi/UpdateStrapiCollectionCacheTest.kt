/*
 * Checks UpdateStrapiCollectionCache with an HTTP client whose OkHttp interceptor answers every
 * request itself. A null body throws IOException, the way an offline network fails. Any other body
 * comes back as a 200 JSON response. The English people cache file is deleted first. The offline
 * call then shows the file being seeded from the bundled strapi/en/people.json asset even though
 * the update itself fails. The online call then overwrites the file with the server's body.
 */
package app.brarivel.feature.strapi

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.di.HttpClientModule
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateStrapiCollectionCacheTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun update(body: String?) = UpdateStrapiCollectionCache(
        context,
        HttpClientModule().provideHttpClient(OkHttp.create {
            // The interceptor never calls chain.proceed, so no request leaves the process and the
            // response is whatever the test passes in.
            addInterceptor { chain ->
                body ?: throw IOException("offline")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(HttpURLConnection.HTTP_OK).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
        }),
    )

    @Test
    fun cacheIsSeededFromAssetsThenReplacedByTheServerCopy() = runBlocking {
        val file = getCollectionCacheFile(context, "en", "people")
        file.delete()

        // The use case takes the collection name and then the locale. runCatching keeps the
        // expected failure from ending the test, so the file can still be checked afterwards.
        val offline = runCatching { update(null)("people", "en") }
        assertTrue(offline.isFailure)
        assertEquals(context.assets.open("strapi/en/people.json").reader().readText(), file.readText())

        update("""{"data":[]}""")("people", "en")
        assertEquals("""{"data":[]}""", file.readText())
    }
}
