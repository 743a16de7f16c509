/*
 * Adapts one of two screens to a two-argument composable call. The constructor used decides the
 * kind: the navigator-and-callback constructor renders SecretDiscountSubscriptionScreen, and the
 * modifier-and-state constructor renders PersonalizationProgress. The content and action fields
 * are untyped, and each branch casts them to the types its constructor accepts.
 */
package discount;

import androidx.compose.runtime.Composer;
import app.selection.p1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import glide.AppNavigator;
import personalization.screen.PersonalizationScreenKt;
import personalization.screen.PersonalizationState;
import q10.n_2;

public final class DelegatingComposable implements n_2 {
  public final int kind;
  public final Object content;
  public final Object action;
  public final int flags;

  /**
   * Sets kind 0; the third argument is not stored.
   */
  public DelegatingComposable(AppNavigator content, Function0 action, int ignored, int flags) {
    this.kind = 0;
    this.content = content;
    this.action = action;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int k;
    switch (this.kind) {
      case 0:
        p1 = (Composer) p1;
        k = ((Integer) p2).intValue();
        int screenFlags = p1_2.k(9);
        SecretDiscountSubscriptionScreenKt.SecretDiscountSubscriptionScreen((AppNavigator) content, (Function0) action, (Composer) p1, screenFlags, flags);
        return Unit.a;
      default:
        p1 = (Composer) p1;
        k = ((Integer) p2).intValue();
        // The stored flags are combined with 1 before p1_2.k; for example, flags = 6 gives 7, and
        // flags = 1 stays 1.
        int progressFlags = p1_2.k(flags | 1);
        PersonalizationScreenKt.PersonalizationProgress((x1.h_2) content, (PersonalizationState) action, (Composer) p1, progressFlags);
        return Unit.a;
    }
  }

  /**
   * Sets kind 1, so invoke casts content to x1.h_2 and action to PersonalizationState.
   */
  public DelegatingComposable(x1.h_2 content, PersonalizationState action, int flags) {
    this.kind = 1;
    this.content = content;
    this.action = action;
    this.flags = flags;
  }
}
