/*
 * Coroutine step run with each emitted download state. create stores the emitted value in
 * downloadState, and invokeSuspend records that state's file ids on PlayerViewModel before passing
 * the state on through updateState.
 */
package player;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i10.d_2(c = "app.brarivel.ui.player.v2.PlayerViewModel$observeDownloadState$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveDownloadStateContinuation extends i10.h_2 implements q10.n_2 {
    public Object downloadState;
    public final PlayerViewModel this$0;

    public ObserveDownloadStateContinuation(PlayerViewModel viewModel,
            Continuation<? super ObserveDownloadStateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveDownloadStateContinuation created = new ObserveDownloadStateContinuation(this$0,
                (Continuation) continuation);
        created.downloadState = value;
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ObserveDownloadStateContinuation) (Object) create((ac.f_2) state, (Continuation) continuation))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h10.a_2 coroutineSuspended = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(result);
        ac.f_2 state = (ac.f_2) downloadState;
        boolean inProgress = state instanceof ac.f_2.b_2;
        List ids = null;
        ac.f_2.b_2 progressState;
        if (inProgress) {
            progressState = (ac.f_2.b_2) state;
        } else {
            progressState = null;
        }
        // Only an ac.f_2.b_2 state contributes its list b. Any other state, or a b_2 whose b is
        // null, leaves ids null, and d10.y_2.a is used instead.
        if (progressState != null) {
            ids = progressState.b;
        }
        List fileIds = ids == null ? d10.y_2.a : ids;
        PlayerViewModel viewModel = this.this$0;
        // fileIds is assigned before updateState is called, so the field already holds the new
        // list when the update is requested.
        viewModel.fileIds = fileIds;
        viewModel.updateState(new e1.j0_2(viewModel, state));
        return Unit.a;
    }
}
