/*
 * Draws the close icon through TintedIcon.draw, using the current MoColorsTheme's primary icon
 * color passed through Colors.withAlpha with 0.7; ShareIconLambda uses that primary color as is.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.theme.LocalMoColorsKt;
import app.theme.MoColorsTheme;

import graphics.Colors;

import g1.Icons;

import kotlin.jvm.functions.Function2;


public final class CloseIconLambda implements Function2 {
    /**
     * The single shared instance, which ComposableSingletons wraps as closeIconLambda.
     */
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int bitmask = ((Number) changedArg).intValue();

        // Draws unless the mask ANDed with 11 equals 2 and composer.getSkipping() returns true;
        // masks 0 and 4 always draw.
        if ((bitmask & 11) != 2 || !composer.getSkipping()) {
            Icons.icon(
                    PainterResources_androidKt.painterResource(app.brarivel.R.drawable.ic_close_24dp, composer, 0),
                    null,
                    Modifier.Companion,
                    Colors.withAlpha(
                            0.7F,
                            composer.consume(LocalMoColorsKt.getLocalMoColors()).getIcons().primary
                    ),
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
