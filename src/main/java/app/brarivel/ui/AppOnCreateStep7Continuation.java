/*
 * Carries the state of UserUpdatesCollector.emit between its two suspensions. invokeSuspend
 * records the outcome and re-enters emit with this object.
 */
package app.brarivel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.App$onCreate$7$1", f = "App.kt", l = {324, 325}, m = "emit")
public final class AppOnCreateStep7Continuation extends ContinuationImpl {
    public UserUpdatesCollector collector;
    public Object result;
    public final UserUpdatesCollector<Object> this$0;
    public int label;

    public AppOnCreateStep7Continuation(UserUpdatesCollector<Object> parent, Continuation<? super AppOnCreateStep7Continuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = parent;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The OR keeps the low bits of label, which tell emit where to resume, and sets only the
        // top bit to mark a resumption.
        this.label |= 0x80000000;
        return this.this$0.emit(this);
    }
}
