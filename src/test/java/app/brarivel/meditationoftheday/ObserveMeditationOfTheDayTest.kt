package app.brarivel.meditationoftheday

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ObserveMeditationOfTheDayTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val storage = StorageDataSource(context.getSharedPreferences("prefs", 0), context, Gson(), scope)
    private val strapi = StrapiDataSource(
        ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope),
        storage,
        scope,
    )

    @Test
    fun followsTheCachedLongId() = runBlocking<Unit> {
        val ids = withTimeout(20_000) { strapi.contentFlow.first() }.tabItems.value
            .mapNotNull { it.meditation.longId }.distinct()
        // The observer reads the stored id first, then follows each change.
        storage.prefs.edit().putString("meditationOfTheDayLongId", ids[1]).commit()
        val observe = ObserveMeditationOfTheDay(storage, strapi, scope)
        withTimeout(20_000) { observe.meditationOfTheDay.first { it?.meditation?.longId == ids[1] } }
        delay(500) // the change listener is registered just after the first value has been taken

        storage.prefs.edit().putString("meditationOfTheDayLongId", ids[0]).commit()
        ShadowLooper.idleMainLooper()
        val found = withTimeout(20_000) { observe.meditationOfTheDay.first { it?.meditation?.longId == ids[0] } }
        assertEquals(ids[0], found!!.meditation.longId)

        storage.prefs.edit().putString("meditationOfTheDayLongId", "no-such-id").commit()
        ShadowLooper.idleMainLooper()
        withTimeout(20_000) { observe.meditationOfTheDay.first { it == null } }
    }
}
