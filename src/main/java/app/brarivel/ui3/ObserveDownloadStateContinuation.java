/*
 * Handles each DownloadVerificationState passed to invoke. create stores the state in
 * verificationUtils on a fresh instance. invokeSuspend then copies the in-progress request ids
 * into the view model's selectedDictorIds and asks the view model to update its state with that
 * same verification state. It never suspends.
 */
package app.brarivel.ui3;

import app.auth.phone.PhoneCodeConfirmationStateUpdater;

import app.download.DownloadVerificationState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i20.d_2(c = "app.brarivel.ui.player.v2.PlayerViewModel$observeDownloadState$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveDownloadStateContinuation extends i20.h_2 implements q20.n_2 {
	public final PlayerViewModel viewModel;
	// Holds the state handed to create; it is typed Object and read back with a cast.
	public Object verificationUtils;

	public ObserveDownloadStateContinuation(PlayerViewModel playerViewModel, Continuation<? super ObserveDownloadStateContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = playerViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		PlayerViewModel playerViewModel = this.viewModel;
		ObserveDownloadStateContinuation observeDownloadStateContinuation = new ObserveDownloadStateContinuation(playerViewModel, (Continuation) continuation);
		observeDownloadStateContinuation.verificationUtils = obj;
		return (Continuation) observeDownloadStateContinuation;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ObserveDownloadStateContinuation) create((DownloadVerificationState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		List emptyList;
		h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
		c20.r_2.b(obj);
		DownloadVerificationState downloadVerificationState = (DownloadVerificationState) this.verificationUtils;
		DownloadVerificationState.InProgress inProgress = downloadVerificationState instanceof DownloadVerificationState.InProgress ? (DownloadVerificationState.InProgress) downloadVerificationState : null;
		// If the state is not InProgress, or its requestIds is null, the list falls back to
		// d20.y_2.a.
		if (inProgress == null || (emptyList = inProgress.requestIds) == null) {
			emptyList = d20.y_2.a;
		}
		PlayerViewModel playerViewModel = this.viewModel;
		// Assigned before updateState is called.
		playerViewModel.selectedDictorIds = emptyList;
		playerViewModel.updateState(new PhoneCodeConfirmationStateUpdater(playerViewModel, downloadVerificationState));
		return Unit.INSTANCE;
	}
}
