/*
 * Resume state for the source's getPageKey suspend call. invokeSuspend stores the outcome, flags
 * the continuation as resumed and re-enters getPageKey with itself, so the call carries on from
 * its saved state.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = {784}, m = "getPageKey")
public final class PageKeyContinuation extends ContinuationImpl {
    public Object rawResult;
    public int labelBits;
    // This class only declares key. It holds the suspended call's value between suspension and
    // resume.
    public String key;
    public final StrapiDataSource source;

    public PageKeyContinuation(StrapiDataSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // Marks the continuation as resumed for the suspend function's state machine.
        labelBits |= Integer.MIN_VALUE;
        return this.source.getPageKey(null, this);
    }
}
