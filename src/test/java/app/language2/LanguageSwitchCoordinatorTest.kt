package app.language2

import android.os.Looper
import app.injection.appComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchCoordinatorTest {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val storage = appComponent.storageDataSourceProvider.get()
    private val strapi = appComponent.networkStoreProvider.get()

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
