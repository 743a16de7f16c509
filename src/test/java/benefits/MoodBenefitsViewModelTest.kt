package benefits

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.mood.ActionEvent
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
        val context: Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("mood_benefits_test", 0), context, Gson(), scope)
        val viewModel = MoodBenefitsViewModel(storage, AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2()))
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
        scope.cancel()
    }
}
