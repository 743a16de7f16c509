/*
 * Suspend lambda that takes a SubscriptionStatus and passes it to the view model's updateState,
 * wrapped in a NavHostBindingLambda of kind 1. invoke first calls create, which makes a copy
 * holding the argument in status, and then runs invokeSuspend on that copy. invokeSuspend rethrows
 * a failed resume result; otherwise it finishes in one step and returns Unit without suspending.
 */
package app.subscriptioninfo;

import app.brarivel.data.model.SubscriptionStatus;

import app.brarivel.navigation.NavHostBindingLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoViewModel$observeSubscription$1",
        f = "AnonymousSubscriptionInfoViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class ObserveSubscriptionContinuation extends SuspendLambda implements Function2 {
    // Assigned only by create on the fresh copy; an instance built directly by the constructor
    // leaves it null.
    public Object status;
    public final AnonymousSubscriptionInfoViewModel viewModel;

    public ObserveSubscriptionContinuation(AnonymousSubscriptionInfoViewModel viewModel, Continuation<? super ObserveSubscriptionContinuation> continuation) {
        // Arity 2 matches Function2: the status argument plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        var subscription = new ObserveSubscriptionContinuation(viewModel, (Continuation) continuation);
        subscription.status = value;
        return (Continuation<Unit>) (Continuation) subscription;
    }

    @Override
    public final Object invoke(Object subscription, Object continuation) {
        // A new instance per call keeps each status value separate instead of overwriting this
        // instance's field.
        return ((ObserveSubscriptionContinuation) (Object) create((SubscriptionStatus) subscription, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        var fragment = new NavHostBindingLambda((SubscriptionStatus) status, 1);
        viewModel.updateState(fragment);
        return Unit.INSTANCE;
    }
}
