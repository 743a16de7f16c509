/*
 * Coroutine body that takes a DownloadEvent and updates a set view model from it. create binds the
 * event to a fresh copy and invoke runs that copy at once, and the body finishes without
 * suspending. It extracts the request ids of an in-progress event, stores them on the view model
 * and then asks the view model to update its state with a StateReducer built from the view model
 * and the event.
 */
package set;

import collections.EmptyItems;

import core.ResultChecks;

import downloads.DownloadEvent;

import intrinsics.SuspendMarker;

import screens.StateReducer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lambdas.BinaryFunction;

import suspending.SuspendDebugMetadata;
import suspending.SuspendLambdaBase;

@SuspendDebugMetadata(c = "app.brarivel.ui.set.SetViewModel$observeDownloadState$1", f = "SetViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveDownloadStateSuspend extends SuspendLambdaBase implements BinaryFunction {
    public Object downloadEvent;
    public final SetViewModel viewModel;

    public ObserveDownloadStateSuspend(SetViewModel setViewModel, Continuation<? super ObserveDownloadStateSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = setViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveDownloadStateSuspend lambda = new ObserveDownloadStateSuspend(this.viewModel, (Continuation) continuation);
        lambda.downloadEvent = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveDownloadStateSuspend) (Object) create((DownloadEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        DownloadEvent event = (DownloadEvent) this.downloadEvent;
        DownloadEvent.InProgress inProgress;
        if (event instanceof DownloadEvent.InProgress) {
            inProgress = (DownloadEvent.InProgress) event;
        } else {
            inProgress = null;
        }
        // Any event other than InProgress, and an InProgress whose requestIds is null, leaves the
        // view model with EmptyItems.INSTANCE, not null.
        List list = null;
        if (inProgress != null) {
            list = inProgress.requestIds;
        }
        List ids = list == null ? EmptyItems.INSTANCE : list;
        SetViewModel setViewModel = this.viewModel;
        // downloadIds is assigned before updateState, so a reducer reading it from the view model
        // sees this event's ids and not the previous ones.
        setViewModel.downloadIds = ids;
        setViewModel.updateState(new StateReducer(2, setViewModel, event));
        return Unit.INSTANCE;
    }
}
