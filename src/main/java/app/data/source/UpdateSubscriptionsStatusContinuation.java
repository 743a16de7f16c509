/*
 * Resume state for the storage's updateSubscriptionsStatus suspend call. invokeSuspend stores the
 * outcome, flags the continuation as resumed and calls updateSubscriptionsStatus on owner again
 * with itself, so work continues from the saved state.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource", f = "StorageDataSource.kt", l = {539}, m = "updateSubscriptionsStatus")
public final class UpdateSubscriptionsStatusContinuation extends ContinuationImpl {
    // owner is the instance re-entered on resume. storage is a separate slot that this class never
    // writes.
    public StorageDataSource storage;
    public Object rawResult;
    public int labelBits;
    public final StorageDataSource owner;

    public UpdateSubscriptionsStatusContinuation(StorageDataSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // Marks the continuation as resumed for the suspend function's state machine.
        labelBits |= Integer.MIN_VALUE;
        // The null argument does not drive the resumed call; it carries on from this object.
        return this.owner.updateSubscriptionsStatus(null, this);
    }
}
