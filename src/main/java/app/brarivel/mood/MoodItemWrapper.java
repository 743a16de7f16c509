/*
 * Captures the arguments of MoodDetailsScreen so the screen can be called again later with a
 * Composer. Every stored value is passed through unchanged and in the same order.
 */
package app.brarivel.mood;

import androidx.compose.runtime.Composer;

import app.brarivel.data.model.MoodEmojiTag;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q10.n_2;

import x.h3_2;

public final class MoodItemWrapper implements n_2 {
    public final h3_2 state;
    public final x.t_2 theme;
    public final h3_2.c_2 item;
    public final boolean selected;
    public final MoodEmojiTag moodTag;
    public final Function0 onClick;
    public final Function0 onSelect;

    public MoodItemWrapper(h3_2 state, x.t_2 theme, h3_2.c_2 item, boolean selected, MoodEmojiTag moodTag, Function0 onClick, Function0 onSelect, int changedFlags) {
        this.state = state;
        this.theme = theme;
        this.item = item;
        this.selected = selected;
        this.moodTag = moodTag;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the fixed constant 65 through p1_2.k, and the incoming Integer does
        // not affect them.
        int updatedFlags = p1_2.k(65);
        Function0 function0 = this.onClick;
        Function0 function02 = this.onSelect;
        MoodDetailsKt.MoodDetailsScreen(this.state, this.theme, this.item, this.selected, this.moodTag, function0, function02, composer, updatedFlags);
        return Unit.a;
    }
}
