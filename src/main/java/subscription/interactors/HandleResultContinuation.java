/*
 * Holds the suspension state for QuasaViaPurchaseFlow.handleResult. When it is resumed, it
 * records the result, sets the top bit of labelState and calls handleResult again, passing this
 * object as the continuation.
 */
package subscription.interactors;

import ru.quasavia.sdk.models.Transaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.subscription.interactors.QuasaViaPurchase", f = "QuasaViaPurchase.kt", l = 37, m = "handleResult")
public final class HandleResultContinuation extends ContinuationImpl {
	public final QuasaViaPurchaseFlow owner;
	public QuasaViaPurchaseFlow purchase;
	public Transaction transaction;
	public Object result;
	public int labelState;

	public HandleResultContinuation(QuasaViaPurchaseFlow owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.labelState |= 0x80000000;
		// The first argument is passed as null and this continuation as the second; handleResult's
		// return value goes straight back to whatever resumed this object.
		return this.owner.handleResult(null, this);
	}
}
