package benefits

import android.os.Looper
import app.injection.appComponent
import app.injection.appViewModel
import app.mood.ActionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Mood benefits explainer (job 44): it shows two pages, and continuing past them marks the carousel
// as shown (so the mood sheet opens on the selection next time) and moves on to the selection.
@RunWith(RobolectricTestRunner::class)
class MoodBenefitsViewModelTest {
    @Test
    fun continuingMarksTheCarouselShownAndMovesToTheSelection() {
        val storage = appComponent.storageDataSourceProvider.get()
        val viewModel = appViewModel<MoodBenefitsViewModel>()
        assertEquals(2, viewModel.value.pages.size)

        OnNextClickReference(viewModel)()

        assertTrue(storage.prefs.getBoolean("mood_carousel_shown", false))
        val deadline = System.currentTimeMillis() + 30_000
        var event: ActionEvent? = null
        while (event == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            event = viewModel.sideEffects.channel.tryReceive().getOrNull()
        }
        assertEquals(ActionEvent.NavigateToSelection.INSTANCE, event)
    }
}
