/*
 * Draws the icon named by style.iconRes through TintedIcon.draw, tinted with the secondary icon
 * color of the MoColorsTheme read from TabsKt.LocalMoColors.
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

public final class HeaderContentWrapper implements TwoArgFunction {
    public final GetDownloadMusicSetStateUseCase style;

    public HeaderContentWrapper(GetDownloadMusicSetStateUseCase style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object valueA, Object valueB) {
        Composer composer = (Composer) valueA;
        int bitmask = ((Number) valueB).intValue();

        // When the mask ANDed with 11 equals 2 (for example mask 2 or 6) and composer.w() is true,
        // composer.C() runs and nothing is drawn; masks such as 0 or 4 always draw.
        if ((bitmask & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            TintedIcon.draw(
                    PainterResources.painter(this.style.iconRes, 0, composer),
                    null,
                    ModifierChain.Companion.INSTANCE,
                    ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).icons.secondary,
                    composer,
                    56,
                    0
            );
        }

        return Unit.INSTANCE;
    }
}
