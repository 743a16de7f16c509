/*
 * Saves the state of a suspended updateSubscriptionsStatus call on a StorageDataSource, so the
 * call can carry on after it resumes.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource", f = "StorageDataSource.kt", l = 597, m = "updateSubscriptionsStatus")
public final class UpdateSubscriptionsStatusContinuation extends ContinuationImpl {
    public StorageDataSource source;

    public Object result;

    public int label;

    public final StorageDataSource storage;

    public UpdateSubscriptionsStatusContinuation(StorageDataSource storage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that this call is a resumption.
        this.label |= 0x80000000;
        // Re-enters updateSubscriptionsStatus with null in place of its first argument and this
        // object as the continuation, so it resumes from label and source.
        return this.storage.updateSubscriptionsStatus(null, this);
    }
}
