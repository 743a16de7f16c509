/*
 * Draws one icon from the drawable id given at construction, tinted with the theme's primary icon
 * color. It follows the same guard, theme lookup and m3_2.a call as the fixed icons in
 * CalendarActions, so one class serves any drawable.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;
import app.screens.m3_2;
import e3.b_2;
import kotlin.Unit;
import q10.n_2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class IconContent implements n_2 {

  public final int drawableRes;

  public IconContent(int drawableRes) {
    this.drawableRes = drawableRes;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int changed = ((Number) p1).intValue();
    // changed = 6 gives 6 & 0xB = 2, so drawing depends on composer.w(); changed = 0 gives 0, so
    // the icon is always drawn.
    if (((changed & 0xB) == 2 && composer.w())) {
      composer.C();
    } else {
      int resId = drawableRes;
      var icon = b_2.a(resId, 0, composer);
      var modifier = x1.h_2.a_2.a;
      var icons = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons;
      var moColor = icons.primary;
      int i = 56;
      m3_2.a(icon, null, modifier, moColor, composer, i, 0);
    }
    return Unit.a;
  }
}
