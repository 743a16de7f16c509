/*
 * Holds every argument of MoodDetailsContent, including the caller's changedFlags, so invoke can
 * replay that call with a new Composer. The fields are final and set once in the constructor, so
 * each replay uses the same values.
 */
package app.brarivel.mood;

import androidx.compose.runtime.Composer;

import app.brarivel.data.model.MoodEmojiTag;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q10.n_2;

import x.h3_2;

public final class MoodSheetWrapper implements n_2 {
    public final h3_2 state;
    public final x.t_2 theme;
    public final boolean selected;
    public final MoodEmojiTag moodTag;
    public final h3_2.c_2 item;
    public final MoodDetailsState listener;
    public final MoodTagClickRef callbacks;
    public final Function0 onDismiss;
    public final MoodDetailsSubmitRef actions;
    /**
     * The flag word from the original call; invoke reuses it with bit 1 forced on.
     */
    public final int changedFlags;

    public MoodSheetWrapper(h3_2 state, x.t_2 theme, boolean selected, MoodEmojiTag moodTag, h3_2.c_2 item, MoodDetailsState listener, MoodTagClickRef callbacks, Function0 onDismiss, MoodDetailsSubmitRef actions, int changedFlags) {
        this.state = state;
        this.theme = theme;
        this.selected = selected;
        this.moodTag = moodTag;
        this.item = item;
        this.listener = listener;
        this.callbacks = callbacks;
        this.onDismiss = onDismiss;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, changedFlags 6 becomes 7 before p1_2.k, while 7 stays 7, because OR with 1
        // changes nothing when the bit is already set.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        MoodTagClickRef moodTagClickRef = this.callbacks;
        MoodDetailsSubmitRef moodDetailsSubmitRef = this.actions;
        MoodDetailsKt.MoodDetailsContent(this.state, this.theme, this.selected, this.moodTag, this.item, this.listener, moodTagClickRef, this.onDismiss, moodDetailsSubmitRef, composer, updatedFlags);
        return Unit.a;
    }
}
