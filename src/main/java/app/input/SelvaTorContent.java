/*
 * Serves two composable contents from one class, chosen by kind, with payload holding whatever
 * that content needs. Both skip drawing when the changed flags masked with 0xb equal 2 and the
 * composer allows skipping.
 */
package app.input;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;

import app.theme.TabsKt;

import selvator.SelvaTorContentLambda;

import app.brarivel.ui2.yc_2;

import kotlin.Unit;

import q20.n_2;

public final class SelvaTorContent implements n_2 {
    public final int kind;
    public final Object payload;

    public SelvaTorContent(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj_4, Object obj_5) {
        switch (kind) {
            // Kind 0 expects payload to be a String and draws it as text in the theme's
            // textField.placeholder color, with the remaining text parameters set to zero or null.
            case 0:
                {
                    Composer composer = (Composer) obj_4;
                    if ((((Number) obj_5).intValue() & 0xb) == 2 && composer.w()) {
                        composer.C();
                    } else {
                        long color = TabsKt.currentTheme(composer).textField.placeholder;
                        yc_2.c((String) payload, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262138);
                    }
                    return Unit.a;
                }
            // Any other kind expects a SelvaTorDialogFragment and renders TabsScreen around a
            // lambda built from it and wrapped by r1.i_2.c under a fixed key. A payload of the
            // wrong type fails at the cast.
            default:
                {
                    Composer composer = (Composer) obj_4;
                    if ((((Number) obj_5).intValue() & 0xb) == 2 && composer.w()) {
                        composer.C();
                    } else {
                        TabsKt.TabsScreen(r1.i_2.c(-617072732, new SelvaTorContentLambda((SelvaTorDialogFragment) payload), composer), composer, 6);
                    }
                    return Unit.a;
                }
        }
    }
}
