/*
 * Suspend block that, when run, subscribes the edit-account view model to a value taken from the
 * stored lifecycleOwner. create copies the captured lifecycleOwner, lifecycle and view model into
 * a fresh instance bound to the new continuation. invoke builds that copy and runs its body at
 * once, and invokeSuspend completes without ever suspending. The observer it registers wraps an
 * ObserverLambda of kind 0, which reacts to the observed value through the view model.
 */
package app.account.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i10.d_2(
    c = "app.brarivel.ui.account.v2.edit.EditAccountScreenKt$EditAccountScreen$1",
    f = "EditAccountScreen.kt",
    l = {},
    m = "invokeSuspend")
public final class EditAccountScreenCoroutine extends i10.h_2 implements q10.n_2 {

  public final androidx.lifecycle.j0_2 lifecycleOwner;
  public final androidx.lifecycle.s_2 lifecycle;
  public final EditAccountViewModel viewModel;

  public EditAccountScreenCoroutine(androidx.lifecycle.j0_2 lifecycleOwner, androidx.lifecycle.s_2 lifecycle, EditAccountViewModel viewModel,
                             Continuation<? super EditAccountScreenCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.lifecycleOwner = lifecycleOwner;
    this.lifecycle = lifecycle;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // A new instance per call keeps each run's continuation separate while sharing the same
    // captured objects.
    return (Continuation<Unit>) (Continuation) new EditAccountScreenCoroutine(this.lifecycleOwner, this.lifecycle, this.viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((EditAccountScreenCoroutine) (Object) create((o40.g0_2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    h10.a_2 suspended = h10.a_2.COROUTINE_SUSPENDED;
    c10.q_2.b(result);
    androidx.lifecycle.j0_2 lifecycleOwner = this.lifecycleOwner;
    // With a null lifecycleOwner nothing is registered and the block just returns Unit.
    if (lifecycleOwner != null) {
      androidx.lifecycle.y_2 liveData = lifecycleOwner.b();
      ObserverLambda observerLambda = new ObserverLambda(0, this.viewModel, lifecycleOwner);
      AccountScreenKt.FunctionObserver functionObserver = new AccountScreenKt.FunctionObserver(observerLambda);
      // Registration pairs this.lifecycle with the observer, and the lambda also keeps
      // lifecycleOwner so it can call c("phoneVerified") on it later.
      liveData.d(this.lifecycle, functionObserver);
    }
    return Unit.INSTANCE;
  }
}
