/*
 * Resume state for CatalogEngine's runLoop. It holds the lock, key, index, engine and last result
 * across suspension, and re-enters through CatalogEngine.loadCatalog.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import o50.r1_2;

@DebugMetadata(c = "app.brarivel.feature.billing.CatalogEngine", f = "CatalogEngine.kt", l = {97, 108}, m = "runLoop")
public final class RunLoopContinuation extends ContinuationImpl {
    public r1_2 lock;
    public final CatalogEngine<Object> owner;
    public String key;
    public int index;
    public CatalogEngine engine;
    public Object value;
    public int state;

    public RunLoopContinuation(CatalogEngine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.value = source;
        // The sign bit marks a resumption, so loadCatalog reads its locals from these fields
        // instead of starting again.
        this.state |= Integer.MIN_VALUE;
        return CatalogEngine.loadCatalog(this.owner, this);
    }
}
