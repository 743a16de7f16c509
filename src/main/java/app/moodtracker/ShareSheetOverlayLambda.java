/*
 * Holds the arguments of MoodSelectionKt.MoodSelectionSheet, including the MoodSelectionState, and
 * composes the sheet again when invoked with a Composer. Unlike the content and emoji lambdas
 * beside it, it keeps the changed flags given at construction and feeds them back on each call,
 * and it ignores the Integer passed to invoke apart from a null check.
 */
package app.moodtracker;

import androidx.compose.runtime.Composer;

import animation.SharedScope;
import animation.VisibilityScope;

import app.selection.ChangedFlagsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareSheetOverlayLambda implements Function2 {
    public final SharedScope sharedScope;
    public final VisibilityScope visibilityScope;
    public final SharedScope.ContentState contentState;
    public final MoodSelectionState moodSelectionState;
    public final Function1 tagCallback;
    public final Function0 action;
    public final int changedFlags;

    public ShareSheetOverlayLambda(SharedScope sharedScope, VisibilityScope visibilityScope, SharedScope.ContentState contentState, MoodSelectionState moodSelectionState, Function1 tagCallback, Function0 action, int changedFlags) {
        this.sharedScope = sharedScope;
        this.visibilityScope = visibilityScope;
        this.contentState = contentState;
        this.moodSelectionState = moodSelectionState;
        this.tagCallback = tagCallback;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // ORing in 1 sets the lowest bit and keeps the rest: a stored 0 becomes 1, 6 becomes 7,
        // and 7 stays 7, before updateChangedFlags adjusts the value.
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
        Function1 function1 = this.tagCallback;
        Function0 function0 = this.action;
        MoodSelectionKt.MoodSelectionSheet(this.sharedScope, this.visibilityScope, this.contentState, this.moodSelectionState, function1, function0, composer, updateChangedFlags);
        return Unit.a;
    }
}
