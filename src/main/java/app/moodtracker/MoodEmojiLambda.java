/*
 * Captures every argument of MoodSelectionKt.MoodEmojiItem so that the item can be composed again
 * from a (Composer, Integer) call. This is the same shape that EdgeToEdge hands to updateScope.
 * invoke casts the first argument to Composer and throws if the boxed changed value is null, but
 * otherwise ignores that value. It then calls MoodEmojiItem with the stored values and with flags
 * from updateChangedFlags(4161).
 */
package app.moodtracker;

import androidx.compose.runtime.Composer;

import animation.SharedScope;
import animation.VisibilityScope;

import app.brarivel.data.model.MoodEmojiTag;

import app.selection.ChangedFlagsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.UiModifier;

public final class MoodEmojiLambda implements Function2 {
    public final SharedScope sharedScope;
    public final VisibilityScope visibilityScope;
    public final MoodEmojiTag emojiTag;
    public final SharedScope.ContentState contentState;
    /**
     * Passed through unchanged as MoodEmojiItem's long argument; nothing here unpacks it.
     */
    public final long packedValue;
    public final UiModifier modifier;
    public final Function0 action;

    public MoodEmojiLambda(SharedScope sharedScope, VisibilityScope visibilityScope, MoodEmojiTag emojiTag, SharedScope.ContentState contentState, long packedValue, UiModifier modifier, Function0 action, int changed) {
        this.sharedScope = sharedScope;
        this.visibilityScope = visibilityScope;
        this.emojiTag = emojiTag;
        this.contentState = contentState;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(4161);
        UiModifier modifier = this.modifier;
        Function0 function0 = this.action;
        MoodSelectionKt.MoodEmojiItem(this.sharedScope, this.visibilityScope, this.emojiTag, this.contentState, this.packedValue, modifier, function0, composer, updateChangedFlags);
        // Unit.a is returned only to satisfy Function2; the call matters for its composition work.
        return Unit.a;
    }
}
