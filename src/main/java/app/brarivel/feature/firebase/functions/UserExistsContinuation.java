/*
 * Re-enters exists on a FirebaseFunctions.User once a suspended call completes, storing the
 * outcome in result first.
 */
package app.brarivel.feature.firebase.functions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions$User", f = "FirebaseFunctions.kt", l = {129}, m = "exists")
public final class UserExistsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FirebaseFunctions.User this$0;

    public UserExistsContinuation(FirebaseFunctions.User user, ContinuationImpl completion) {
        super(completion);
        this.this$0 = user;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        // All four ordinary arguments are null, so only this continuation carries data into the
        // re-entered call.
        return this.this$0.exists(null, null, null, null, this);
    }
}
