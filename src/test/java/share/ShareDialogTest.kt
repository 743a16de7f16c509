/*
 * Compose UI tests for ShareDialog and the share view model's save step. Each test provides the
 * app's image loader through LocalColorHolder.localImageLoader, cast to a
 * ProvidableCompositionLocal of Any? so that provides accepts it. Each renders the dialog inside
 * TabsScreen with a cache file uri the test never writes. The first test also runs
 * SaveAndShareCoroutine by hand and reads the effect it sends; the second draws the root view
 * until the share button appears.
 */
package share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.brarivel.R
import app.brarivel.ui.share.model.ShareType
import app.injection.appComponent
import app.injection.appViewModel
import app.theme.LocalColorHolder
import app.theme.TabsScreen
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    @get:Rule
    val rule = createComposeRule()

    // The dialog shows both share buttons when the Instagram story is enabled, and the
    // save-and-share step writes the image as a PNG behind a FileProvider uri and posts it as the
    // plain image share.
    @Suppress("UNCHECKED_CAST")
    @Test(timeout = 60_000)
    fun shareSavesTheImageAndPostsItsUri() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val imageLoader = appComponent.imageLoaderProvider.get()
        val viewModel = appViewModel<ShareInstagramViewModel>()
        rule.setContent {
            CompositionLocalProvider((LocalColorHolder.localImageLoader as ProvidableCompositionLocal<Any?>) provides imageLoader) {
                TabsScreen {
                    ShareDialog(
                        File(context.cacheDir, "none.png").toURI().toString(), "Course", "Ten sessions",
                        ShareType.MILESTONE, true, {}, {}, {},
                    )
                }
            }
        }
        rule.onNodeWithText(context.getString(R.string.base_share)).assertIsEnabled()
        // Both buttons are enabled even though the image uri points at a file that was never
        // written.
        rule.onNodeWithText(context.getString(R.string.meditationOverview_quoteInstagramStory)).assertIsEnabled()

        // The save step is run directly on an 8 by 8 ARGB bitmap; its effect is then read from the
        // channel within five seconds.
        SaveAndShareCoroutine(viewModel, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null).invokeSuspend(Unit)
        val effect = runBlocking { withTimeout(5_000) { viewModel.sideEffects.channel.receive() } }
        val uri = (effect as ShareDestination.ShareImage).uri
        // The uri goes through the FileProvider whose authority is the package name plus
        // ".fileprovider".
        assertEquals("${context.packageName}.fileprovider", uri.authority)
        // The PNG lands at images/shared_image.png under the cache dir; a non-zero length shows
        // bytes were written.
        assertTrue(File(context.cacheDir, "images/shared_image.png").length() > 0)
    }

    // A share image that fails to load ends the loading state: the card shows and sharing is
    // enabled.
    @Suppress("UNCHECKED_CAST")
    @Test(timeout = 60_000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun failedImageEndsLoading() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val imageLoader = appComponent.imageLoaderProvider.get()
        // Captured during composition to reach the hosting view for manual drawing.
        lateinit var view: View
        rule.setContent {
            view = LocalView.current
            CompositionLocalProvider((LocalColorHolder.localImageLoader as ProvidableCompositionLocal<Any?>) provides imageLoader) {
                TabsScreen {
                    ShareDialog(
                        File(context.cacheDir, "missing.png").toURI().toString(), "Course", "Ten sessions",
                        ShareType.MEDITATION, false, {}, {}, {},
                    )
                }
            }
        }
        val share = context.getString(R.string.base_share)
        // Polls for up to 20 s; each pass draws one frame and then looks for the share text.
        rule.waitUntil(20_000) {
            // The host has no display: draw as a frame would, so the painter gets its size and loads.
            view.rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            // The share button is absent while loading, so its appearance marks the end of the
            // loading state.
            rule.onAllNodes(hasText(share)).fetchSemanticsNodes().isNotEmpty()
        }
        // With the Instagram story off, only the plain share button is checked.
        rule.onNodeWithText(share).assertIsEnabled()
    }
}
