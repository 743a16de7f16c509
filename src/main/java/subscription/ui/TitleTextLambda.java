/*
 * Draws the icon of a HeaderAction. It loads iconRes through e3.b_2.a, then passes the result to
 * p3_2.a with a null second argument and the icons.tint colour of the MoColorsTheme provided by
 * LocalMoColors.
 */
package subscription.ui;

import androidx.compose.runtime.Composer;

import app.header.HeaderAction;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.brarivel.ui2.p3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.h_2;

public final class TitleTextLambda implements Function2 {
    public final HeaderAction text;

    public TitleTextLambda(HeaderAction text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips drawing when the change mask shows nothing changed and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            h_2.a_2 modifierCompanion = h_2.a_2.a;
            p3_2.a(e3.b_2.a(this.text.iconRes, 0, composer), null, modifierCompanion, ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).icons.tint, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
