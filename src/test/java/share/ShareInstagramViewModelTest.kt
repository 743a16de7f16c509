package share

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.injection.appViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareInstagramViewModelTest {

    // A background image that cannot be loaded leaves no background and writes no file, so the
    // Instagram share later prepares it again.
    @Test(timeout = 60_000)
    fun unloadableBackgroundGivesNoUri() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val viewModel = appViewModel<ShareInstagramViewModel>()
        val missing = File(context.cacheDir, "missing.png").toURI().toString()
        // Coil hands work to the main thread, so the looper is run until the load has finished.
        val load = CoroutineScope(Dispatchers.IO).async { ShareViewModelInit(viewModel, missing).invoke() }
        while (!load.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        load.getCompletionExceptionOrNull()?.let { throw it }
        assertNull(viewModel.backgroundUri)
        assertFalse(File(context.cacheDir, "images/shared_image_background.png").exists())
    }
}
