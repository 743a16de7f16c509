/*
 * Suspend lambda that forwards each NavigationAction it receives to
 * AppNavigator.handleDestination, together with the fragment captured when PageScreen built it.
 * invoke calls create to build a fresh instance holding the action in uiState, then runs
 * invokeSuspend on that instance. invokeSuspend never suspends: it returns Unit as soon as the
 * action has been handed over. PageScreen passes it to LaunchedEffectHelper.launch along with the
 * view model.
 */
package ui.page2;

import androidx.fragment.app.v_2;

import glide.AppNavigator;

import app.content2.NavigationAction;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import result.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.page.PageScreenKt$PageScreen$1", f = "PageScreen.kt", l = {}, m = "invokeSuspend")
public final class PageScreenEffect extends SuspendLambda implements Function2 {
    public final AppNavigator store;
    public final v_2 fragment;
    // Holds the action handed to create; it is read only in invokeSuspend.
    public Object uiState;

    public PageScreenEffect(AppNavigator store, v_2 fragment, Continuation<? super PageScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.store = store;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PageScreenEffect PageScreenEffect = new PageScreenEffect(store, fragment, (Continuation) continuation);
        // Each call gets its own instance, so one action never overwrites another's uiState.
        PageScreenEffect.uiState = obj;
        return (Continuation<Unit>) ((Continuation) PageScreenEffect);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageScreenEffect) (Object) create((NavigationAction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any navigation takes place.
        ResultKt.throwOnFailure(obj);
        NavigationAction navigationAction = (NavigationAction) uiState;
        // The fragment is the one PageScreen read from the composition local, so navigation acts
        // on the screen that composed this effect.
        store.handleDestination(fragment, navigationAction);
        return Unit.INSTANCE;
    }
}
