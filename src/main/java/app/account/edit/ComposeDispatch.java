/*
 * Adapts one of three composable calls to a two-argument function taking a Composer and an
 * Integer, and passes the three stored objects as that call's arguments. Kind 0 renders the
 * account screen and kind 1 a mood tag chip; any other kind renders a language radio row. Each
 * case returns Unit.
 */
package app.account.edit;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import language.LanguageItem;
import language.LanguageScreenKt;

import app.brarivel.mood.MoodDetailsKt;
import app.brarivel.mood.MoodTagUI;

import glide.AppNavigator;

public final class ComposeDispatch implements q10.n_2 {

    /**
     * Each case casts these to its own parameter types, so the objects given to the constructor
     * must match the kind or invoke throws ClassCastException.
     */
    public final Object first, second, third;
    public final int kind;

    public ComposeDispatch(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // The Integer argument is cast and touched only so that a null or wrong type fails
                // at once; its value is not forwarded. The final argument instead comes from
                // p1_2.k with a constant that differs per case.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int key = p1_2.k(73);
                AccountScreenKt.AccountScreen((f9.c0_2) this.first, (AppNavigator) this.second, (SwitchFunction0) this.third,
                        composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int key = p1_2.k(1);
                MoodDetailsKt.MoodTagChip((MoodTagUI) this.first, (Function0) this.second, (x1.h_2.a_2) this.third,
                        composer, key);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int key = p1_2.k(49);
                LanguageScreenKt.LanguageRadioRow((LanguageItem) this.first, (x1.h_2) this.second, (Function0) this.third,
                        composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
