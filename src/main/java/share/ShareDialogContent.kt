/*
 * Renders the share dialog's Compose content with the fragment's image loader supplied through
 * LocalImageLoader, so composables under ShareDialogLambda load images with it.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.brarivel.ui.share.v2.ShareDialogFragment
import theme.LocalImageLoader

class ShareDialogContent(private val fragment: ShareDialogFragment) {

    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalImageLoader provides fragment.imageLoader) {
            ShareDialogLambda(fragment)()
        }
    }
}
