/*
 * Suspend block that, when run, asks the held ShareStatisticsViewModel to apply an UpdateBlock
 * built from that same view model and the value 3. create copies the view model into a new
 * instance bound to the given continuation, and invoke runs that copy's invokeSuspend at once.
 */
package app.brarivel.share;

import actions.UpdateBlock;

import base.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o40.g0_2;

@i10.d_2(c = "app.brarivel.ui.share.statistics.ShareStatisticsScreenKt$ShareStatisticsScreen$1", f = "ShareStatisticsScreen.kt", l = {}, m = "invokeSuspend")
public final class LoadStatisticsCoroutine extends i10.h_2 implements q10.n_2 {
    public final ShareStatisticsViewModel viewModel;

    public LoadStatisticsCoroutine(ShareStatisticsViewModel viewModel, Continuation<? super LoadStatisticsCoroutine> continuation) {
        this.viewModel = viewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadStatisticsCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a g0_2 and the second a Continuation, or the casts throw
        // ClassCastException.
        return ((LoadStatisticsCoroutine) (Object) create((g0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h10.a_2 coroutineSuspended = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(obj);
        BaseViewModel shareStatisticsViewModel = this.viewModel;
        // getClass() throws NullPointerException here if the view model is null, before update is
        // reached.
        shareStatisticsViewModel.getClass();
        shareStatisticsViewModel.update(new UpdateBlock(shareStatisticsViewModel, 3));
        return Unit.a;
    }
}
