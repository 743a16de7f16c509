/*
 * Holds one shared composable that draws the close icon, built once when the class loads and
 * reused by every caller. The content draws ic_close_24dp with no content description and the
 * default modifier, tinted with a color taken from the theme.
 */
package countryselect;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import functions.Function2;

import graphics.Colors;

import kotlin.Unit;

import lambdas.ComposableBlock;

import material.Icon;

import resources.Painters;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import ui.ComposeHost;

public final class CloseIconSingletons {
    public static final ComposableBlock closeIconContent;

    static {
        CloseIconContent closeIconContent2 = CloseIconContent.INSTANCE;
        // The false argument and the fixed key go to ComposableBlock unchanged; CloseIconContent
        // has no state, so its single instance serves every use.
        closeIconContent = new ComposableBlock(-2034622810, closeIconContent2, false);
    }

    public static final class CloseIconContent implements Function2 {
        public static final CloseIconContent INSTANCE = new CloseIconContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Nothing changed and the composer may skip this group.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
                composer.C();
                return Unit.INSTANCE;
            }
            // The tint is the icons.primary color read from the LocalMoColors theme value, with
            // its alpha set to 0.7.
            Icon.render(Painters.load(R.drawable.ic_close_24dp, 0, composer), null, ComposeHost.ModifierCompanion.instance, Colors.withAlpha(0.7f, ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).icons.primary), composer, 56, 0);
            return Unit.INSTANCE;
        }
    }
}
