/*
 * Coroutine body run for each email text change from the password reset view model. Each
 * invocation builds a fresh instance through create and runs it at once, and the body asks the
 * view model to apply a StateTransform built from the view model and 2. The emitted String is cast
 * but not kept, so the update does not depend on the text itself.
 */
package app.auth2;

import viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q20.n_2;

import state.StateTransform;

@i20.d_2(c = "app.brarivel.feature.auth.v2.restore.request.PasswordResetViewModel$observeEmailTextChanges$2", f = "PasswordResetViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveEmailTextChangesCoroutine extends i20.h_2 implements n_2 {
    public final PasswordResetViewModel viewModel;

    public ObserveEmailTextChangesCoroutine(PasswordResetViewModel viewModel, Continuation<? super ObserveEmailTextChangesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveEmailTextChangesCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        return ((ObserveEmailTextChangesCoroutine) (Object) create((String) obj, (Continuation) obj_2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
        c20.r_2.b(obj);
        // No suspension point occurs, so the body finishes in one pass and returns Unit.
        this.viewModel.updateState(new StateTransform((BaseViewModel) this.viewModel, 2));
        return Unit.a;
    }
}
