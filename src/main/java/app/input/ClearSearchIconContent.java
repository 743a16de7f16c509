/*
 * Draws the clear-search cross icon tinted with icons.regular from the LocalMoColors theme;
 * unlike the plain search icon, it passes a fixed content description string. Drawing is skipped
 * when the changed flags masked with 0xb equal 2 and the composer allows skipping.
 */
package app.input;

import androidx.compose.runtime.Composer;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.brarivel.ui2.p3_2;

import kotlin.Unit;

import q20.n_2;

public final class ClearSearchIconContent implements n_2 {
    public static final ClearSearchIconContent INSTANCE = new ClearSearchIconContent();

    @Override
    public final Object invoke(Object obj_4, Object obj_5) {
        Composer composer = (Composer) obj_4;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj_5).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            p3_2.a(e3.b_2.a(app.brarivel.R.drawable.ic_search_cross, 0, composer),
                    "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c", x1.h_2.a_2.a,
                    ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).icons.regular, composer, 56, 0);
        }
        return Unit.a;
    }
}
