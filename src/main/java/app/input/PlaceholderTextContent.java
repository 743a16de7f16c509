/*
 * Draws a field label whose color reflects both the presence of text and focus, with focusedState
 * read on each pass. The label string is drawn by yc_2.c with the chosen color and the remaining
 * text parameters set to zero or null.
 */
package app.input;

import androidx.compose.runtime.Composer;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.brarivel.ui2.yc_2;

import h1.c4_2;
import h1.z1_2;

import kotlin.Unit;

import q20.n_2;

public final class PlaceholderTextContent implements n_2 {
    public final String text;
    public final String label;
    public final z1_2<Boolean> focusedState;

    public PlaceholderTextContent(String text, String label, z1_2<Boolean> focusedState) {
        this.text = text;
        this.label = label;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        long errorIcon;
        Composer composer = (Composer) obj;
        if ((((Number) obj_2).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            c4_2 stateVar = this.focusedState;
            // Label color depends on whether there is an error text and whether the field is focused.
            if (this.text != null && ((Boolean) stateVar.getValue()).booleanValue()) {
                // Each branch reads the theme between composer.V with its own key and composer.L,
                // so the two calls stay paired in every branch.
                composer.V(-1298493440);
                errorIcon = ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).textField.error;
                composer.L();
            } else if (this.text != null && !((Boolean) stateVar.getValue()).booleanValue()) {
                composer.V(-1298490426);
                errorIcon = ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).textField.placeholder;
                composer.L();
            } else if (((Boolean) stateVar.getValue()).booleanValue()) {
                composer.V(-1298487808);
                errorIcon = ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).textField.focusedLabel;
                composer.L();
            } else {
                composer.V(-1298485530);
                errorIcon = ((MoColorsTheme) composer.D(TabsKt.LocalMoColors)).textField.placeholder;
                composer.L();
            }
            String str = this.label;
            yc_2.c(str, null, errorIcon, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        return Unit.a;
    }
}
