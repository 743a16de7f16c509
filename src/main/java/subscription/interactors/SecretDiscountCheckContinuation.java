/*
 * Holds the suspension state for SecretDiscountTracker.sendExpiredEvent. When it is resumed, it
 * stores the result, sets the top bit of labelState and calls sendExpiredEvent again with itself
 * as the continuation.
 */
package subscription.interactors;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.subscription.interactors.CheckSecretDiscountExpiredEvent", f = "CheckSecretDiscountExpiredEvent.kt", l = 16, m = "invoke")
public final class SecretDiscountCheckContinuation extends ContinuationImpl {
	public final SecretDiscountTracker owner;
	public SecretDiscountTracker interactor;
	public Object result;
	public int labelState;

	public SecretDiscountCheckContinuation(SecretDiscountTracker owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.labelState |= 0x80000000;
		// Whatever sendExpiredEvent returns, including a suspension marker, is passed straight
		// back to the caller that resumed this continuation.
		return this.owner.sendExpiredEvent(this);
	}
}
