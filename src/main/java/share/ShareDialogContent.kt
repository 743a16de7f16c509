/*
 * Renders the share dialog's Compose content with the fragment's image loader supplied through
 * LocalColorHolder.localImageLoader (the image-loader local), so composables under ShareDialogLambda load images with it.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.brarivel.ui.share.v2.ShareDialogFragment
import app.theme.LocalColorHolder

class ShareDialogContent(private val fragment: ShareDialogFragment) {

    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalColorHolder.localImageLoader provides fragment.imageLoader) {
            ShareDialogLambda(fragment).invoke(currentComposer, 0)
        }
    }
}
