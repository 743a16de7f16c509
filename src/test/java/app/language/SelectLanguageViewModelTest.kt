package app.language

import android.os.Looper
import app.injection.appComponent
import app.injection.appViewModel
import app.language2.LanguageSwitchStatus
import app.language2.RegionMetadataProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The language screen lists the content languages with the effective one marked; choosing another
// starts a switch to it, which the screen shows as switching.
@RunWith(RobolectricTestRunner::class)
class SelectLanguageViewModelTest {
    @Test
    fun choosingALanguageStartsASwitch() {
        appComponent.storageDataSourceProvider.get().setLanguage("en")
        val coordinator = appComponent.language2.get()
        val viewModel = appViewModel<SelectLanguageViewModel>()
        shadowOf(Looper.getMainLooper()).idle()
        val items = viewModel.value.items
        assertEquals(RegionMetadataProvider.entries.map { it.language }, items.map { it.languageCode })
        assertEquals(listOf("en"), items.filter { it.isSelected }.map { it.languageCode })

        LanguageSelectedHandler(viewModel).invoke(items.first { it.languageCode == "de" })
        // The switch may already have finished by the time the looper idles: wait until it settles.
        val deadline = System.currentTimeMillis() + 30_000
        while (coordinator.state.value is LanguageSwitchStatus.SwitchInProgress && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertEquals(LanguageSwitchStatus.Completed, coordinator.state.value)
        assertEquals(RegionMetadataProvider.DE, viewModel.selectedLanguage)
    }
}
