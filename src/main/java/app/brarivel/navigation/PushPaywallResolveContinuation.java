/*
 * Holds the suspended state of the flow's resolve call: the event, the last resumed result and a
 * label word, plus the flow it belongs to.
 */
package app.brarivel.navigation;

import app.brarivel.push.PaywallEvent;

import suspending.Continuation2;
import suspending.DebugInfo;

@DebugInfo(
    c = "app.brarivel.ui.main.PushPaywallViewModel",
    f = "PushPaywallViewModel.kt",
    l = {29},
    m = "resolve"
)
public final class PushPaywallResolveContinuation extends Continuation2 {
	public PaywallEvent event;
	public Object result;
	public int labelBits;
	public final PushPaywallFlow viewModel;

	public PushPaywallResolveContinuation(PushPaywallFlow viewModel, Continuation2 continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit of labelBits, then re-enters resolve with a null event and this object
		// as continuation.
		this.labelBits |= Integer.MIN_VALUE;
		return PushPaywallFlow.resolve(this.viewModel, null, this);
	}
}
