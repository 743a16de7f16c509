/*
 * Holds a coroutine body that posts SubscriptionEvent.CloseEvent to a SubscriptionViewModel as a
 * side effect and then finishes without ever suspending. invoke takes a CoroutineScope and a
 * continuation, uses create to build a new instance bound to the same view model, and runs that
 * copy's invokeSuspend with Unit. The view model is the only state, and it is shared by every
 * copy.
 */
package subscription.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.subscription.v2.SubscriptionViewModel$finish$1", f = "SubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;

    public SubscriptionFinishCoroutine(SubscriptionViewModel subscriptionViewModel, Continuation<? super SubscriptionFinishCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every create returns a new object holding the same viewModel, so each launch gets its
        // own state machine.
        return (Continuation<Unit>) (Continuation) new SubscriptionFinishCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionFinishCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but never returned, because the body has no suspension
        // point.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any event is posted.
        ResultKt.throwOnFailure(obj);
        this.viewModel.postSideEffect(SubscriptionEvent.CloseEvent.instance);
        return Unit.INSTANCE;
    }
}
