/*
 * Draws the icon of a HeaderAction, tinted with the theme's action icon color. It uses the same
 * guard and m3_2.a call as the calendar icon contents.
 */
package discount;

import androidx.compose.runtime.Composer;
import app.ui.components.HeaderAction;
import app.screens.m3_2;
import e3.b_2;
import kotlin.Unit;
import q10.n_2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class IconComposable implements n_2 {
  public final HeaderAction content;

  public IconComposable(HeaderAction content) {
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = ((Number) p2).intValue();
    // With changed = 2, 2 & 0xB is 2 and composer.w() decides whether only composer.C() runs; with
    // changed = 1 the icon is always drawn.
    if ((changed & 0xB) == 2 && composer.w()) {
      composer.C();
    } else {
      // The drawable id is read from the HeaderAction on each invocation, not when the object is
      // built.
      int resId = content.iconRes;
      var icon = b_2.a(resId, 0, composer);
      var modifier = x1.h_2.a_2.a;
      var icons = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons;
      // The action color is used here, while IconContent and the calendar icons use primary.
      var moColor = icons.action;
      int i = 56;
      m3_2.a(icon, null, modifier, moColor, composer, i, 0);
    }
    return Unit.a;
  }
}
