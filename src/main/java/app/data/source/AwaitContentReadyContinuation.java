/*
 * Resume state for the source's awaitContentReady suspend call. When the awaited work finishes,
 * invokeSuspend records the outcome, flags this object as resumed and calls awaitContentReady
 * again with itself, so the call carries on from where it stopped.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = {231}, m = "awaitContentReady-8Mi8wO0")
public final class AwaitContentReadyContinuation extends ContinuationImpl {
    public Object rawResult;
    public int labelBits;
    public final StrapiDataSource source;

    public AwaitContentReadyContinuation(StrapiDataSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // Marks the continuation as resumed for the suspend function's state machine.
        labelBits |= Integer.MIN_VALUE;
        // The null and 0L arguments are passed here because the resumed call continues from this
        // object's saved state, not from fresh inputs.
        return this.source.awaitContentReady(null, 0L, this);
    }
}
