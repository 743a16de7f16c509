/*
 * Handles one navigation event from the page's view model. PageScreen gives an instance to
 * ViewModelEvents.collect, each event arrives as the first argument of invoke, and invokeSuspend
 * passes it with the activity to NavigationCoordinator.handleDestination.
 */
package page;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.content.NavigationAction;
import app.brarivel.navigation.NavigationCoordinator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.page.PageScreenKt$PageScreen$1", f = "PageScreen.kt", l = {}, m = "invokeSuspend")
public final class PageScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final NavigationCoordinator pageState;
    public final FragmentActivity activity;

    public PageScreenEffect(NavigationCoordinator pageState, FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.pageState = pageState;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        PageScreenEffect effect = new PageScreenEffect(pageState, activity, continuation);
        effect.result = value;
        return (Continuation<Unit>) (Continuation) effect;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PageScreenEffect) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure checks the resume value before result is cast. Nothing here suspends, so the call
        // always completes with Unit.
        ResultKt.throwOnFailure(outcome);
        NavigationAction navigationAction = (NavigationAction) result;
        pageState.handleDestination(activity, navigationAction);
        return Unit.INSTANCE;
    }
}
