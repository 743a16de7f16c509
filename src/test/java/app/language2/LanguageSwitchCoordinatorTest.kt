package app.language2

import android.content.Context
import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchCoordinatorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val storage = StorageDataSource(context.getSharedPreferences("language_test", Context.MODE_PRIVATE), context, Gson(), scope)
    private val strapi = StrapiDataSource(
        ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope),
        storage,
        scope,
    )

    @Test
    fun switchSavesLanguageRunsEffectsAndOnlyTheCurrentSwitchPublishes() {
        val ran = mutableListOf<RegionMetadataProvider>()
        val effect = object : LanguageChangeEffect {
            override val name = "record"
            override suspend fun run(metadata: RegionMetadataProvider) {
                ran += metadata
            }
        }
        val coordinator = LanguageSwitchCoordinator(storage, strapi, listOf(effect), scope)

        coordinator.switchLanguage(RegionMetadataProvider.fromTag("de-AT"), false)
        val first = coordinator.currentGeneration.get()
        coordinator.switchLanguage(RegionMetadataProvider.fromTag("es"), false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LanguageSwitchStatus.Completed, coordinator.state.value)
        assertEquals("es", storage.getSavedLanguage())
        assertEquals(listOf(RegionMetadataProvider.DE, RegionMetadataProvider.ES), ran)
        coordinator.setStatus(first, LanguageSwitchStatus.Idle)
        assertEquals(LanguageSwitchStatus.Completed, coordinator.state.value)
        assertEquals(RegionMetadataProvider.EN, RegionMetadataProvider.fromTag("fr"))
    }
}
