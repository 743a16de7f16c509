/*
 * Suspend lambda that SeeAllScreen passes to CountryCodes.collect along with the view model, so
 * each NavigationAction received is forwarded to the NavigationCoordinator together with the
 * hosting FragmentActivity. invoke builds a fresh copy through create, which stores the action in
 * state, and then runs invokeSuspend at once. The body never suspends, so each call completes
 * directly and returns Unit.
 */
package seeall;

import androidx.fragment.app.FragmentActivity;

import app.brarivel.navigation.NavigationCoordinator;

import app.content.NavigationAction;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.ui.seeall.SeeAllScreenKt$SeeAllScreen$1", f = "SeeAllScreen.kt", l = {}, m = "invokeSuspend")
public final class SeeAllScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the NavigationAction for this run; only create sets it, before invokeSuspend reads it.
    public Object state;
    public final NavigationCoordinator screenCallback;
    public final FragmentActivity viewModelStoreOwner;
    public SeeAllScreenEffect(NavigationCoordinator navigationCoordinator, FragmentActivity fragmentActivity, Continuation<? super SeeAllScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.screenCallback = navigationCoordinator;
        this.viewModelStoreOwner = fragmentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SeeAllScreenEffect seeAllScreenEffect = new SeeAllScreenEffect(this.screenCallback, this.viewModelStoreOwner, (Continuation) continuation);
        seeAllScreenEffect.state = value;
        return (Continuation<Unit>) (Continuation) seeAllScreenEffect;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SeeAllScreenEffect) (Object) create((NavigationAction) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so a failed resumption never reaches
        // the coordinator.
        ResultKt.throwOnFailure(result);
        NavigationAction navigationAction = (NavigationAction) this.state;
        this.screenCallback.handleDestination(this.viewModelStoreOwner, navigationAction);
        return Unit.INSTANCE;
    }
}
