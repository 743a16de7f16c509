/*
 * Resume state for CatalogEngine.await. Its fields keep the observer, engine and result across
 * suspension, and each resume re-enters await with this continuation.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.billing.CatalogEngine", f = "CatalogEngine.kt", l = {61}, m = "await")
public final class AwaitContinuation extends ContinuationImpl {
    public DownloadState observer;

    public CatalogEngine engine;
    public Object data;
    public int resultFlags;
    public final CatalogEngine<Object> owner;

    public AwaitContinuation(CatalogEngine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.data = source;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.await(null, 0L, this);
    }
}
