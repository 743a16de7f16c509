/*
 * Resume state for the source's prepareContent suspend call. invokeSuspend stores the outcome,
 * flags the continuation as resumed and calls prepareContent again with itself, so work continues
 * where it paused.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = {206}, m = "prepareContent")
public final class PrepareContentContinuation extends ContinuationImpl {
    public Object rawResult;
    public int labelBits;
    // This class only declares key. It keeps the call's value across the suspension.
    public String key;
    public final StrapiDataSource source;

    public PrepareContentContinuation(StrapiDataSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // Marks the continuation as resumed for the suspend function's state machine.
        labelBits |= Integer.MIN_VALUE;
        return this.source.prepareContent(null, this);
    }
}
