/*
 * Composable entry for the dictor info dialog: supplies the fragment's imageLoader through
 * LocalColorHolder, then renders SelvaTorContent with the fragment.
 */
package selvator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import app.theme.LocalColorHolder

class SelvaTorDialogContent(
    private val fragment: SelvaTorDialogFragment,
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalColorHolder.localImageLoader provides fragment.imageLoader) {
            SelvaTorContent(fragment)
        }
    }
}
