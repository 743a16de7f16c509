/*
 * Coroutine body that closes the paywall. Each run posts the Close side effect to the bound
 * subscription view model, then completes with Unit.
 */
package paywall;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.subscription.v2.SubscriptionViewModel$finish$1", f = "SubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class FinishContinuation extends SuspendLambda implements Function2 {
    public final SubscriptionViewModel viewModel;
    public FinishContinuation(SubscriptionViewModel subscriptionViewModel, Continuation<? super FinishContinuation> continuation) {
        // Arity 2 matches the (scope, continuation) call shape used by invoke.
        super(2, (Continuation) continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a new instance bound to the same view model, so one launch's
        // continuation is never shared with another.
        return (Continuation<Unit>) (Continuation) new FinishContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh coroutine instance and runs its body at once with Unit as the resume
        // value.
        return ((FinishContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here and the Close effect is not
        // posted.
        ResultKt.throwOnFailure(obj);
        // Runs to completion in one step; there is no suspension point, so Unit is returned
        // directly.
        viewModel.postSideEffect(PaywallEvent.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
