/*
 * Suspend lambda that gets each NavigationAction emitted by the favorites view model and passes it
 * to NavigationCoordinator.handleDestination with the current activity. create makes a fresh copy
 * for each event, and invokeSuspend runs it without suspending.
 */
package app.brarivel.favorites;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.content.NavigationAction;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.brarivel.navigation.NavigationCoordinator;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.favorites.FavoritesScreenKt$FavoritesScreen$1", f = "FavoritesScreen.kt", l = {}, m = "invokeSuspend")
public final class FavoritesScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // The emitted NavigationAction, set by create before invokeSuspend reads it.
    public Object event;
    public final NavigationCoordinator navigationCoordinator;
    public final FragmentActivity activity;

    public FavoritesScreenEffect(NavigationCoordinator navigationCoordinator, FragmentActivity fragmentActivity, Continuation<? super FavoritesScreenEffect> continuation) {
        // Arity 2 means this lambda takes the event and a continuation.
        super(2, (Continuation) continuation);
        this.navigationCoordinator = navigationCoordinator;
        activity = fragmentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FavoritesScreenEffect effect;
        // Each event gets its own instance holding the same coordinator and activity, so
        // concurrent runs do not share the event field.
        effect = new FavoritesScreenEffect(navigationCoordinator, activity, (Continuation) continuation);
        effect.event = obj;
        return (Continuation<Unit>) (Continuation) effect;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Throws ClassCastException if the emitted value is not a NavigationAction.
        return ((FavoritesScreenEffect) (Object) create((NavigationAction) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationAction navigationAction = (NavigationAction) event;
        // Runs on the collector's thread; navigation finishes before the next event is taken.
        navigationCoordinator.handleDestination(activity, navigationAction);
        return Unit.INSTANCE;
    }
}
