/*
 * Draws the second step's marker: a 4-wide line in the secondary accent that fills the full
 * height, then the step-2 icon at size 32, both centered through infoBlockScope.align.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import app.brarivel.R
import foundation.Images
import foundation.background
import functions.ScreenContentFunction
import graphics.Rectangle
import layout.InfoBlockScope
import layout.Spacer
import layout.fullHeightModifier
import layout.size
import layout.width
import resources.ImageResources
import ui.theme.TypographySupport
import ui.Alignments
import ui.Modifier

class Step2InfoBlock :
    ScreenContentFunction<InfoBlockScope, Composer, Int, Unit> {
    override fun invoke(infoBlockScope: InfoBlockScope, composer: Composer, changed: Int) {
        // A changed value with any of its 0xe bits set is kept as it is. For changed 18 those bits
        // give 2, so dirty stays 18; 18 and 0x5b is 18, which skips to the group end when the
        // composer is skipping.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(infoBlockScope)) 4 else 2)
        } else {
            changed
        }

        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier2 = Modifier
        val lineModifier = modifier2.width(4f).then(fullHeightModifier)
            .background(TypographySupport.colors(composer).accents.secondary, Rectangle.shape)
        val alignment = Alignments.center
        Spacer(infoBlockScope.align(lineModifier, alignment), composer, 0)

        val imageModifier = infoBlockScope.align(modifier2.size(32f), alignment)
        Images.draw(
            ImageResources.loadPainter(R.drawable.ic_onboarding_subscription_step_2, 0, composer),
            imageModifier, null, null, 0.0f, null, composer, 56, 120,
        )
    }

    companion object {
        val instance = Step2InfoBlock()
    }
}
