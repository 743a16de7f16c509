/*
 * Picks what to compose from the runtime type of content. A dialog fragment has its image loader
 * provided to ShareScreen. A ShareContent is drawn inside the app typography. Any other value
 * composes nothing.
 */
package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.brarivel.ui.share.v2.ShareDialogFragment
import ui.theme.LocalImageLoader
import ui.theme.TypographySupport

class ShareScreenContentLambda(private val content: Any) {
    @Composable
    operator fun invoke(): Unit = when (content) {
        is ShareDialogFragment -> CompositionLocalProvider(
            LocalImageLoader provides content.imageLoader
        ) {
            ShareScreen(content)
        }
        is ShareContent -> TypographySupport.ProvideTypography {
            ShareLambda(content)()
        }
        else -> Unit
    }
}
