/*
 * Draws the share drawable through TintedIcon.draw in the theme's primary icon color;
 * ComposableSingletons wraps the single INSTANCE as shareIconLambda.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.theme.LocalMoColorsKt;

import g1.Icons;

import kotlin.jvm.functions.Function2;


public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int bitmask = ((Number) changedArg).intValue();

        // Draws in every case except when the mask's bits under 11 equal 2, such as 2 or 6, and
        // composer.getSkipping() also returns true.
        if ((bitmask & 11) != 2 || !composer.getSkipping()) {
            Icons.icon(
                    PainterResources_androidKt.painterResource(app.brarivel.R.drawable.ic_share, composer, 0),
                    null,
                    Modifier.Companion,
                    composer.consume(LocalMoColorsKt.getLocalMoColors()).getIcons().primary,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
