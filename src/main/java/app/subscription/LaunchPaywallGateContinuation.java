/*
 * A suspend lambda that takes one Boolean and returns it unchanged, so a caller can use it as a
 * predicate that passes only when the value is true. invoke goes through create, which copies the
 * argument into settled on a new instance. It then runs invokeSuspend, which returns without
 * suspending.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.feature.subscription.LaunchPaywallGate$awaitSettled$2", f = "LaunchPaywallGate.kt", l = {}, m = "invokeSuspend")
public final class LaunchPaywallGateContinuation extends SuspendLambda implements Function2 {
    public boolean settled;

    public LaunchPaywallGateContinuation() {
        super(0);
        // This constructor always fails.
        throw null;
    }

    // The value must be a non-null Boolean; the unboxing call fails fast otherwise, before create
    // runs.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        return ((LaunchPaywallGateContinuation) (Object) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Built through the arity-taking constructor with arity 2, for the Boolean plus the
        // continuation.
        LaunchPaywallGateContinuation launchPaywallGateContinuation = new LaunchPaywallGateContinuation(2, continuation);
        launchPaywallGateContinuation.settled = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) launchPaywallGateContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The result is boxed so it can travel through the Object-returning continuation API.
        return Boolean.valueOf(this.settled);
    }

    public LaunchPaywallGateContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
