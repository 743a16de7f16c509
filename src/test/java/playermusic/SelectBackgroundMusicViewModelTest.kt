/*
 * Drives SelectBackgroundMusicViewModel over the app's shared preferences. The test seeds a
 * separate melody for the normal and the breathing player, then runs LoadSelectedMusic for each.
 * It checks the selection, the flag and the volume, and what onItemSelect and onVolumeChange write
 * back.
 */
package playermusic

import app.injection.appComponent
import app.injection.appViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The background-music sheet opens on the stored melody and volume (the breathing player keeps its
// own melody); choosing a melody stores it and the volume slider is off for "off".
@RunWith(RobolectricTestRunner::class)
class SelectBackgroundMusicViewModelTest {
    @Test
    fun loadSelectAndVolume() = runBlocking {
        val prefs = appComponent.storageDataSourceProvider.get().prefs
        // commit() writes synchronously, so the load below already sees "rain" for the normal
        // player and "off" for the breathing one.
        prefs.edit().putString("last_selected_background_sound", "rain").putString("last_selected_breathing_background_sound", "off").commit()
        val viewModel = appViewModel<SelectBackgroundMusicViewModel>()

        // false loads the normal player's melody; the later call with true loads the breathing
        // player's.
        LoadSelectedMusic(viewModel, false).run()
        // 14 melodies in all, of which exactly one is selected.
        assertEquals(14, viewModel.value.items.size)
        assertEquals(listOf("rain"), viewModel.value.items.filter { it.isSelected }.map { it.music.id })
        // With "rain" selected the flag reads true; the volume is 0.15 since no volume was seeded
        // here.
        assertEquals(true to 0.15f, viewModel.value.isBreathing to viewModel.value.volume)

        // The first item is "off": selecting it stores that id and turns the flag false.
        viewModel.onItemSelect(viewModel.value.items.first().music)
        assertEquals("off", prefs.getString("last_selected_background_sound", null))
        assertEquals(false, viewModel.value.isBreathing)
        viewModel.onVolumeChange(0.4f)
        // Read back with 0f as default, so a missing write fails the check.
        assertEquals(0.4f, prefs.getFloat("last_selected_background_sound_volume_float", 0f))

        // Must be set before the breathing load, which then reads the breathing key's "off".
        viewModel.breathingEnabled = true
        LoadSelectedMusic(viewModel, true).run()
        assertEquals(listOf("off"), viewModel.value.items.filter { it.isSelected }.map { it.music.id })
        // Index 2 is "rain"; selecting it in breathing mode writes the breathing key.
        viewModel.onItemSelect(viewModel.value.items[2].music)
        assertEquals("rain", prefs.getString("last_selected_breathing_background_sound", null))
    }
}
