/*
 * Writes each new list of content blocks for the page into the view model's state. invoke makes a
 * fresh instance holding the list in result, and invokeSuspend calls updateState with a d20.a_2
 * built from that list and 3.
 */
package page;

import c20.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q20.n_2;

@i20.d_2(c = "app.brarivel.ui.page.PageScreenViewModel$subscribe$3", f = "PageScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeSectionsEffect extends i20.h_2 implements n_2 {
    public Object result;
    public final PageScreenViewModel viewModel;

    public SubscribeSectionsEffect(PageScreenViewModel viewModel, Continuation x3) {
        super(2, x3);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> x3) {
        SubscribeSectionsEffect effect = new SubscribeSectionsEffect(viewModel, x3);
        effect.result = obj;
        return (Continuation<Unit>) (Continuation) effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeSectionsEffect) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
        r_2.b(obj);
        // The cast expects the first invoke argument to be a List. Nothing here suspends, so the
        // call always returns Unit.
        List sections = (List) result;
        d20.a_2 updater = new d20.a_2(sections, 3);
        viewModel.updateState(updater);
        return Unit.a;
    }
}
