/*
 * Draws the share drawable through TintedIcon.draw in the theme's primary icon color;
 * ComposableSingletons wraps the single INSTANCE as shareIconLambda.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import icons.TintedIcon;

import lambdas.TwoArgFunction;

import resources.PainterResources;

import ui.ModifierChain;

public final class ShareIconLambda implements TwoArgFunction {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int bitmask = ((Number) changedArg).intValue();

        // Draws in every case except when the mask's bits under 11 equal 2, such as 2 or 6, and
        // composer.w() also returns true.
        if ((bitmask & 11) != 2 || !composer.w()) {
            TintedIcon.draw(
                    PainterResources.painter(app.brarivel.R.drawable.ic_share, 0, composer),
                    null,
                    ModifierChain.Companion.INSTANCE,
                    ((MoColorsTheme) composer.D(TabsKt.LocalTabsStyle)).icons.primary,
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
