/*
 * Carries the state of UserInitCollector.emit between its suspensions. invokeSuspend saves the
 * outcome, flags label and re-enters emit with this object.
 */
package app.brarivel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.App$onCreate$6$1", f = "App.kt", l = {309, 313, 314}, m = "emit")
public final class AppOnCreateStep6Continuation extends ContinuationImpl {
    public UserInitCollector collector;
    public Object result;
    public final UserInitCollector<Object> this$0;
    public int label;

    public AppOnCreateStep6Continuation(UserInitCollector<Object> parent, Continuation<? super AppOnCreateStep6Continuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = parent;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // emit can suspend at three points, so the low bits of label must survive; the OR only
        // adds the flag in the top bit.
        this.label |= 0x80000000;
        return this.this$0.emit(this);
    }
}
