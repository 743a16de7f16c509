/*
 * Handles one navigation event from the page's view model. PageScreen gives an instance to
 * ViewModelEvents.collect, each event arrives as the first argument of invoke, and invokeSuspend
 * passes it with the activity to NavigationCoordinator.handleDestination.
 */
package page;

import androidx.fragment.app.t_2;

import c20.r_2;

import app.content.NavigationAction;
import app.brarivel.navigation.NavigationCoordinator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q20.n_2;

@i20.d_2(c = "app.brarivel.ui.page.PageScreenKt$PageScreen$1", f = "PageScreen.kt", l = {}, m = "invokeSuspend")
public final class PageScreenEffect extends i20.h_2 implements n_2 {
    public Object result;
    public final NavigationCoordinator pageState;
    public final t_2 activity;

    public PageScreenEffect(NavigationCoordinator pageState, t_2 activity, Continuation x2) {
        super(2, x2);
        this.pageState = pageState;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> x2) {
        PageScreenEffect effect = new PageScreenEffect(pageState, activity, x2);
        effect.result = obj;
        return (Continuation<Unit>) (Continuation) effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageScreenEffect) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
        // r_2.b checks the resume value before result is cast. Nothing here suspends, so the call
        // always completes with Unit.
        r_2.b(obj);
        NavigationAction navigationAction = (NavigationAction) result;
        pageState.handleDestination(activity, navigationAction);
        return Unit.a;
    }
}
