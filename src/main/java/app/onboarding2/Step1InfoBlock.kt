/*
 * Draws the first step's marker column: a translucent circle, a vertical gradient line and the
 * step-1 icon, all colored from the theme's accents. Step2InfoBlock and Step3InfoBlock use the
 * same skip logic and end with the same 32-size icon, but replace the circle and gradient with a
 * solid line or a dot.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import app.brarivel.R
import draw.clip
import foundation.Images
import foundation.background
import functions.ScreenContentFunction
import graphics.ColorValue
import graphics.GradientBrush
import graphics.Rectangle
import layout.InfoBlockScope
import layout.Spacer
import layout.fullHeightModifier
import layout.padding
import layout.size
import layout.width
import resources.ImageResources
import shape.Circle
import ui.theme.MoColorsTheme
import ui.theme.TypographySupport
import ui.Alignments
import ui.Modifier
import util.Lists

class Step1InfoBlock :
    ScreenContentFunction<InfoBlockScope, Composer, Int, Unit> {
    override fun invoke(infoBlockScope: InfoBlockScope, composer: Composer, changed: Int) {
        // When the 0xe bits of changed are all clear, the composer is asked whether infoBlockScope
        // changed, and 4 or 2 is merged in. For changed 0 and an unchanged scope, dirty becomes 2;
        // 2 and 0x5b gives 2, not 18, so drawing goes ahead.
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
        // clip(Circle.shape) comes before the background, so the rectangle fill is cut to a
        // 44-size circle of the primary accent at 0.3 alpha.
        Spacer(
            modifier2.size(44f)
                .clip(Circle.shape)
                .background(
                    ColorValue.withAlpha(0.3f, TypographySupport.colors(composer).accents.primary),
                    Rectangle.shape,
                ),
            composer,
            0,
        )

        val lineModifier = modifier2.padding(top = 22f).width(4f).then(fullHeightModifier)
        val localColors = TypographySupport.LocalTypography
        val startColor = (composer.consume(localColors) as MoColorsTheme).accents.primary
        val endColor = (composer.consume(localColors) as MoColorsTheme).accents.secondary
        // The line's gradient runs top to bottom from accents.primary to accents.secondary, with
        // both colors read from the same theme local.
        val gradientModifier = lineModifier.background(
            GradientBrush.vertical(Lists.of(arrayOf(ColorValue(startColor), ColorValue(endColor))))
        )
        val alignment = Alignments.center
        Spacer(infoBlockScope.align(gradientModifier, alignment), composer, 0)

        val imageModifier = infoBlockScope.align(modifier2.padding(top = 6f).size(32f), alignment)
        Images.draw(
            ImageResources.loadPainter(R.drawable.ic_onboarding_subscription_step_1, 0, composer),
            imageModifier, null, null, 0.0f, null, composer, 56, 120,
        )
    }

    companion object {
        val instance = Step1InfoBlock()
    }
}
