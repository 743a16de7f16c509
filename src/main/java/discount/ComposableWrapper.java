/*
 * Adapts one of two composables to a two-argument call, chosen by kind. Kind 0 renders PlanOption
 * for a ProductInfo, and any other kind calls a on an l0_2.
 */
package discount;

import androidx.compose.runtime.Composer;
import app.selection.p1_2;
import kotlin.Unit;
import paywall.ProductInfo;
import q10.n_2;
import y.l0_2;

public final class ComposableWrapper implements n_2 {
  public final int kind;
  public final Object content;

  public ComposableWrapper(Object content, int ignored, int kind) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int k;
    // content is cast according to kind only when invoked, so a kind 0 wrapper holding anything
    // but a ProductInfo, or another kind holding anything but an l0_2, fails then with
    // ClassCastException. Both branches pass p1_2.k(1), not the incoming value.
    switch (this.kind) {
      case 0:
        p1 = (Composer) p1;
        k = ((Integer) p2).intValue();
        int changedFlags = p1_2.k(1);
        SecretDiscountSubscriptionScreenKt.PlanOption((ProductInfo) this.content, (Composer) p1, changedFlags);
        return Unit.a;
      default:
        p1 = (Composer) p1;
        k = ((Integer) p2).intValue();
        changedFlags = p1_2.k(1);
        ((l0_2) this.content).a((Composer) p1, changedFlags);
        return Unit.a;
    }
  }
}
