/*
 * Adapts one of two text composables to a two-argument call, chosen by kind. Kind 0 renders
 * BenefitItem and any other kind renders CountrySelect's LetterLabel, each for the stored text.
 */
package discount;

import androidx.compose.runtime.Composer;
import app.selection.p1_2;
import app.auth.country.CountrySelectKt;
import kotlin.Unit;
import q10.n_2;

public final class StringComposable implements n_2 {
  public final int kind;
  public final String text;

  public StringComposable(String text, int ignored, int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int k;
    // Both branches ignore the incoming value and pass p1_2.k(1); for example, a wrapper built
    // with kind 2 still renders LetterLabel.
    switch (this.kind) {
      case 0:
        p1 = (Composer) p1;
        k = ((Integer) p2).intValue();
        int changedFlags = p1_2.k(1);
        SecretDiscountSubscriptionScreenKt.BenefitItem(text, (Composer) p1, changedFlags);
        return Unit.a;
      default:
        p1 = (Composer) p1;
        k = ((Integer) p2).intValue();
        changedFlags = p1_2.k(1);
        CountrySelectKt.LetterLabel(text, (Composer) p1, changedFlags);
        return Unit.a;
    }
  }
}
