/*
 * Picks between two composable calls by kind, inside a Composer/Integer function that returns
 * Unit. Kind 0 renders the account screen with a nav controller, a navigator and a
 * SwitchFunction0. Any other kind renders markdown text with a modifier and a style.
 */
package app.account.edit;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import app.ui.blocks.MarkdownKt;
import app.ui.blocks.MarkdownStyle;

import glide.AppNavigator;

public final class ComposeSwitchContent implements q10.n_2 {

    /**
     * These are cast per case; for the markdown case first must be a String, second a modifier and
     * third a MarkdownStyle.
     */
    public final Object first, second, third;
    public final int kind;

    public ComposeSwitchContent(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // The incoming Integer is only type-checked; each case passes its own p1_2.k
                // result to the composable instead.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int key = p1_2.k(73);
                AccountScreenKt.AccountScreen((f9.c0_2) this.first, (AppNavigator) this.second, (SwitchFunction0) this.third,
                        composer, key);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int key = p1_2.k(49);
                MarkdownKt.markdown((String) this.first, (x1.h_2) this.second, (MarkdownStyle) this.third, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
