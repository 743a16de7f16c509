/*
 * Holds the state of one suspended payByGooglePlay call. The viewModel, params and productId
 * fields keep the values the call needs across suspension, lastResult keeps the value it resumed
 * with, and labelBits keeps its state word.
 */
package discount;

import products.SubscriptionParams;
import i10.c_2;
import i10.d_2;

@d_2(c = "app.brarivel.ui.onboarding.discount.SecretDiscountSubscriptionViewModel", f = "SecretDiscountSubscriptionViewModel.kt", l = 196, m = "payByGooglePlay")
public final class PayByGooglePlayContinuation extends c_2 {
  public SecretDiscountSubscriptionViewModel viewModel;

  public SubscriptionParams params;

  public String productId;

  public Object lastResult;

  public int labelBits;

  public final SecretDiscountSubscriptionViewModel outerViewModel;

  public PayByGooglePlayContinuation(SecretDiscountSubscriptionViewModel outerViewModel, c_2 completion) {
    super(completion);
    this.outerViewModel = outerViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.lastResult = result;
    // Marks the continuation as resumed before re-entering the suspend method.
    this.labelBits |= 0x80000000;
    // Re-enters the static method with the enclosing view model, a null second argument and this
    // continuation, so the stored fields are available on resumption.
    return SecretDiscountSubscriptionViewModel.payByGooglePlay(outerViewModel, null, this);
  }
}
