package app.encoding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The breathing walkthrough shows its two pages; starting records that it was shown and opens the
// player.
@RunWith(RobolectricTestRunner::class)
class BreathingIntroViewModelTest {
    @Test
    fun startMarksWalkthroughShownAndOpensPlayer() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val prefs = context.getSharedPreferences("breathing-intro-test", Context.MODE_PRIVATE)
        val viewModel = BreathingIntroViewModel(StorageDataSource(prefs, context, Gson(), CoroutineScope(Dispatchers.IO)))
        assertEquals(2, viewModel.value.pages.size)

        viewModel.onStartClick()
        assertTrue(prefs.getBoolean("breathing_walkthrough_shown", false))
        assertEquals(BreathingNavigation.NavigateToPlayer.INSTANCE, withTimeout(5_000) { viewModel.sideEffects.channel.receive() })
    }
}
