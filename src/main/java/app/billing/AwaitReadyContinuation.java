/*
 * Resume state for awaitReady on a BillingConnector. It keeps the lock and connector across
 * suspension, and on resume stores the result and re-enters owner.connect with itself.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.billing.ConnectionGate", f = "ConnectionGate.kt", l = {37, 40}, m = "awaitReady")
public final class AwaitReadyContinuation extends ContinuationImpl {
    public o50.s_2 lock;
    public final BillingConnector owner;
    public BillingConnector readiness;
    public Object result;
    public int state;

    public AwaitReadyContinuation(BillingConnector owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit tells connect that this is a resumption, not a new call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.connect(this);
    }
}
