/*
 * Adapts SecretDiscountSubscriptionScreen to a two-argument composable call. It keeps the
 * navigator, click callback and flags from construction and forwards them together with the
 * composer.
 */
package discount;

import androidx.compose.runtime.Composer;
import app.selection.p1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import glide.AppNavigator;
import q10.n_2;

public final class ComposableDelegate implements n_2 {
  public final AppNavigator content;
  public final Function0 onClick;
  public final int flags;

  public ComposableDelegate(AppNavigator content, Function0 onClick, int ignored, int flags) {
    this.content = content;
    this.onClick = onClick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    p1 = (Composer) p1;
    int changed = ((Integer) p2).intValue();
    // The incoming changed value is not passed on; the screen always receives p1_2.k(9) and the
    // flags stored at construction.
    int screenFlags = p1_2.k(9);
    SecretDiscountSubscriptionScreenKt.SecretDiscountSubscriptionScreen(content, onClick, (Composer) p1, screenFlags, flags);
    return Unit.a;
  }
}
