/*
 * Draws the icon of one HeaderAction, tinted with the primary icon colour of the theme read from
 * TabsKt.LocalTabsStyle. Filled actions use that colour as it is and others use an adjusted one.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import app.header.HeaderAction;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.brarivel.ui2.p3_2;

import e2.c1_2;

import kotlin.Unit;

import q20.n_2;

import x1.h_2;

public final class SheetHandleLambda implements n_2 {
    public final HeaderAction handle;

    public SheetHandleLambda(HeaderAction handle) {
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // When arg2 masked with 0xb equals 2 and composer.w() is true, only composer.C() runs and
        // no icon is drawn.
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            HeaderAction action = handle;
            j2.b_2 painter = e3.b_2.a(action.iconRes, 0, composer);
            h_2.a_2 companion = h_2.a_2.a;
            long contentColor;
            if (action.isFilled) {
                composer.V(-1707925631);
                contentColor = ((MoColorsTheme) composer.D(TabsKt.LocalTabsStyle)).icons.primary;
                composer.L();
            } else {
                // Unfilled actions pass the same primary colour through c1_2.b with 0.7f. Each
                // branch sits between its own V call with a distinct key and an L call.
                composer.V(-1707811365);
                contentColor = c1_2.b(0.7f, ((MoColorsTheme) composer.D(TabsKt.LocalTabsStyle)).icons.primary);
                composer.L();
            }
            p3_2.a(painter, null, companion, contentColor, composer, 56, 0);
        }
        return Unit.a;
    }
}
