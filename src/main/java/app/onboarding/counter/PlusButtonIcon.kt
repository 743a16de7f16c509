/*
 * Draws the plus drawable as a tinted row icon, using the same skip check, theme lookup and
 * drawing call as MinusButtonIcon; only the drawable and the group keys differ.
 */
package app.onboarding.counter

import androidx.compose.runtime.Composer
import app.brarivel.R
import app.screens.LabeledImages
import functions.ScreenContentFunction
import layout.RowScope
import resources.ImageResources
import ui.theme.MoColorsTheme
import ui.theme.TypographySupport
import ui.Modifier

class PlusButtonIcon(
    private val isEnabled: Boolean
) : ScreenContentFunction<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, integer: Int) {
        // As in MinusButtonIcon, only the bits of integer kept by the 0x51 mask decide whether
        // drawing is skipped.
        if ((integer and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val image = ImageResources.loadPainter(R.drawable.ic_plus_20, 0, composer)
        val tint = when (isEnabled) {
            true -> {
                // Each branch opens a replaceable group with its own key, so toggling isEnabled
                // swaps one group for the other; the LocalTypography value must be a
                // MoColorsTheme, or the cast throws.
                composer.startReplaceableGroup(-171042959)
                val color = (composer.consume(TypographySupport.LocalTypography) as MoColorsTheme).icons.primary
                composer.endReplaceableGroup()
                color
            }
            else -> {
                composer.startReplaceableGroup(-170961584)
                val color = (composer.consume(TypographySupport.LocalTypography) as MoColorsTheme).icons.disabled
                composer.endReplaceableGroup()
                color
            }
        }
        LabeledImages.drawLabeledImage(
            image = image,
            contentDescription = null,
            modifier = Modifier,
            tint = tint,
            composer = composer,
            changed = 56,
            forScreenContentFunction = 0,
        )
    }
}
