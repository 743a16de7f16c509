/*
 * Keeps the suspended state of a UserInitObserver's runUpdates call, which is the result it
 * resumes with and a label marking the resume point. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters runUpdates on the outer observer with this
 * continuation.
 */
package app.brarivel.ui;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.ui.App$onCreate$6$1", f = "App.kt", l = {299, 303}, m = "emit")
public final class AppEmitContinuation extends Continuation2 {
    public final UserInitObserver<Object> outer;
    public UserInitObserver<Object> collector;
    public Object result;
    public int label;

    public AppEmitContinuation(UserInitObserver<Object> userInitObserver, Continuation<? super AppEmitContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = userInitObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed and re-enter the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.outer.runUpdates(this);
    }
}
