/*
 * Runs the coroutine step started when the discount subscription screen's close button is clicked.
 * It tracks a PurchaseClose analytics event, then finishes the view model. create clones the step
 * with the same view model, and invoke builds a clone for the given scope and continuation and
 * runs it at once with Unit.
 */
package discount;

import app.brarivel.data.model.AnalyticsEvent;
import c10.q_2;
import i10.d_2;
import i10.h_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o40.g0_2;
import q10.n_2;

@d_2(c = "app.brarivel.ui.onboarding.discount.SecretDiscountSubscriptionViewModel$onCloseClick$1", f = "SecretDiscountSubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnCloseClickEffect extends h_2 implements n_2 {
  public final SecretDiscountSubscriptionViewModel viewModel;

  public OnCloseClickEffect(SecretDiscountSubscriptionViewModel viewModel, Continuation<? super OnCloseClickEffect> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new OnCloseClickEffect(this.viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OnCloseClickEffect) (Object) this.create((g0_2) p1, (Continuation) p2)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    q_2.b(result);
    // The event is tracked before finish, so the close is recorded even though the view model is
    // ending.
    viewModel.analytics.track(AnalyticsEvent.PurchaseClose.INSTANCE);
    viewModel.finish();
    return Unit.a;
  }
}
