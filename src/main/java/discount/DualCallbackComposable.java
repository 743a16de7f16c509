/*
 * Adapts SecretDiscountSubscriptionContent to a two-argument composable call. It forwards the
 * state and both callbacks given at construction, always with p1_2.k(1) as the flag value.
 */
package discount;

import androidx.compose.runtime.Composer;
import app.selection.p1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q10.n_2;

public final class DualCallbackComposable implements n_2 {
  public final SecretDiscountSubscriptionState state;
  public final Function0 onFirst;
  public final Function0 onSecond;

  public DualCallbackComposable(SecretDiscountSubscriptionState state, Function0 onFirst, Function0 onSecond, int ignored) {
    this.state = state;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int k = ((Integer) p2).intValue();
    p1 = (Composer) p1;
    int contentFlags = p1_2.k(1);
    Function0 function0 = onFirst;
    Function0 function0_2 = onSecond;
    // The callbacks are passed in constructor order, onFirst then onSecond, so swapping them at
    // construction swaps their roles in the content.
    SecretDiscountSubscriptionScreenKt.SecretDiscountSubscriptionContent(state, function0, function0_2, (Composer) p1, contentFlags);
    return Unit.a;
  }
}
