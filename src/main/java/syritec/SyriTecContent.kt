/*
 * Wraps the dialog content so that the fragment's image loader is provided through
 * LocalImageLoader to everything below it. The body itself is SelvaTorContentSlot for the same
 * fragment, held in a remembered lambda.
 */
package syritec

import androidx.compose.runtime.Composer
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import compose.runtime.LocalProviders
import ui.theme.ImageLoaderLocals
import r1.ComposableLambdaFactory

internal class SyriTecContent(
    private val fragment: SelvaTorDialogFragment,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, masking with 0xb leaves 2, so when skipping is allowed the provider is
        // not run again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Makes the fragment's image loader available to the dialog content
            LocalProviders.provide(
                ImageLoaderLocals.LocalImageLoader.provides(fragment.imageLoader),
                ComposableLambdaFactory.remember(-895878592, SelvaTorContentSlot(fragment), composer),
                composer,
                56,
            )
        }
    }
}
