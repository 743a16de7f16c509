/*
 * Coroutine body run once for each download verification state passed to invoke. It takes the
 * request ids from an in-progress state, stores them on the SetViewModel, then requests a state
 * update built by StateMapper from the view model and that state. The create and invoke pair makes
 * a fresh instance per value, so each run sees only its own state.
 */
package app.brarivel.course;

import app.onboarding.discount.StateMapper;
import app.download.DownloadVerificationState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.set.SetViewModel$observeDownloadState$1", f = "SetViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveDownloadStateCoroutine extends SuspendLambda implements Function2 {
    // Set by create from the value argument, then read as a DownloadVerificationState in
    // invokeSuspend.
    public Object downloadState;
    public final SetViewModel viewModel;

    public ObserveDownloadStateCoroutine(SetViewModel setViewModel, Continuation<? super ObserveDownloadStateCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.viewModel = setViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveDownloadStateCoroutine coroutine = new ObserveDownloadStateCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.downloadState = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a new instance for this value and runs it at once with Unit as the resume
        // value; the body has no suspending calls, so the result is always Unit.INSTANCE or a
        // thrown exception.
        Object resultState = create(p1, (Continuation) p2);

        return ((ObserveDownloadStateCoroutine) resultState).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any view model state is touched.
        ResultKt.throwOnFailure(obj);
        DownloadVerificationState state = (DownloadVerificationState) this.downloadState;

        List list = null;
        DownloadVerificationState.InProgress inProgress;
        // Only an InProgress state yields ids; any other state, a null state, or an InProgress
        // whose requestIds is null all end up as EmptyList.INSTANCE.
        if (state instanceof DownloadVerificationState.InProgress) {
            inProgress = (DownloadVerificationState.InProgress) state;
        } else {
            inProgress = null;
        }
        if (inProgress != null) {
            list = inProgress.requestIds;
        }
        List requestIds = list == null ? EmptyList.INSTANCE : list;

        SetViewModel setViewModel = this.viewModel;
        // downloadIds is replaced before updateState is called, so the view model already holds
        // the new ids when the update is requested.
        setViewModel.downloadIds = requestIds;
        setViewModel.updateState(new StateMapper(1, setViewModel, state));

        return Unit.INSTANCE;
    }
}
