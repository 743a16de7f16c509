/*
 * Draws the close icon through TintedIcon.draw, using the current MoColorsTheme's primary icon
 * color passed through Color2.withAlpha with 0.7; ShareIconLambda uses that primary color as is.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import graphics.Color2;

import icons.TintedIcon;

import lambdas.TwoArgFunction;

import resources.PainterResources;

import ui.ModifierChain;

public final class CloseIconLambda implements TwoArgFunction {
    /**
     * The single shared instance, which ComposableSingletons wraps as closeIconLambda.
     */
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int bitmask = ((Number) changedArg).intValue();

        // Draws unless the mask ANDed with 11 equals 2 and composer.w() returns true; masks 0 and
        // 4 always draw.
        if ((bitmask & 11) != 2 || !composer.w()) {
            TintedIcon.draw(
                    PainterResources.painter(app.brarivel.R.drawable.ic_close_24dp, 0, composer),
                    null,
                    ModifierChain.Companion.INSTANCE,
                    Color2.withAlpha(
                            0.7F,
                            ((MoColorsTheme) composer.D(TabsKt.LocalTabsStyle)).icons.primary
                    ),
                    composer,
                    56,
                    0
            );
        } else {
            composer.C();
        }

        return Unit.INSTANCE;
    }
}
