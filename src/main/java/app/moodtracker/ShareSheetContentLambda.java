/*
 * Re-invokes MoodSelectionKt.MoodSelectionContent with the shared scope, visibility scope, content
 * state, tag callback and action captured at construction, taking only the Composer from the call.
 * Its (Composer, Integer) form matches what EdgeToEdge passes to updateScope, so it can serve as a
 * recompose-scope body.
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

public final class ShareSheetContentLambda implements Function2 {
    public final SharedScope sharedScope;
    public final VisibilityScope visibilityScope;
    public final SharedScope.ContentState contentState;
    public final Function1 tagCallback;
    public final Function0 action;

    public ShareSheetContentLambda(SharedScope sharedScope, VisibilityScope visibilityScope, SharedScope.ContentState contentState, Function1 tagCallback, Function0 action, int changed) {
        this.sharedScope = sharedScope;
        this.visibilityScope = visibilityScope;
        this.contentState = contentState;
        this.tagCallback = tagCallback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Flags come from the fixed constant 65 rather than from the changed argument, which the
        // getClass() call above only checks for null.
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(65);
        Function1 function1 = this.tagCallback;
        Function0 function0 = this.action;
        MoodSelectionKt.MoodSelectionContent(this.sharedScope, this.visibilityScope, this.contentState, function1, function0, composer, updateChangedFlags);
        return Unit.a;
    }
}
