/*
 * Builds four ready-made composable contents for the calendar screen's actions. Three are icons
 * (plus, options, add-circle) tinted with the theme's primary icon color. The fourth is a
 * start-check-in label in the primary text color, using the bodyLargeRegular style. Each content
 * is a stateless singleton, wrapped once in the static initializer into an i_2 with its own fixed
 * numeric key and false, so every caller shares the same four field values instead of building new
 * lambdas.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;
import app.brarivel.R;
import app.screens.m3_2;
import app.screens.qc_2;
import e3.b_2;
import kotlin.Unit;
import q10.n_2;
import r1.i_2;
import ui.theme.AppTypography;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class CalendarActions {
  public static final i_2 plusIcon;

  public static final i_2 optionsIcon;

  public static final i_2 startCheckInText;

  public static final i_2 addCircleIcon;

  static {
    // The static block runs once, when the class loads, so changing a content or a key here
    // changes it for every user of that field.
    plusIcon = new i_2(1402305004, PlusIconContent.Instance, false);
    optionsIcon = new i_2(-2105409242, OptionsIconContent.Instance, false);
    startCheckInText = new i_2(1780764199, StartCheckInContent.Instance, false);
    addCircleIcon = new i_2(344151530, AddCircleIconContent.Instance, false);
  }

  public static final class AddCircleIconContent implements n_2 {
    public static final AddCircleIconContent Instance = new AddCircleIconContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      int changed = ((Number) p1).intValue();
      // The icon is drawn unless both checks hold: with changed = 6, 6 & 0xB is 2 and composer.w()
      // decides; with changed = 3, 3 & 0xB is 3 and the icon is always drawn. When both hold, only
      // composer.C() runs and nothing is emitted.
      if (((changed & 0xB) == 2 && composer.w())) {
        composer.C();
      } else {
        int resId = R.drawable.ic_add_circle;
        var icon = b_2.a(resId, 0, composer);
        // The theme object is read from the composer under the LocalTypography key and cast to
        // MoColorsTheme, so any other value stored there fails with ClassCastException.
        var icons = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons;
        var moColor = icons.primary;
        int i = 56;
        // Passes the painter, a null second argument, the shared modifier, the tint and the
        // constant 56; the plus and options contents repeat this exact call with a different
        // drawable.
        m3_2.a(icon, null, x1.h_2.a_2.a, moColor, composer, i, 0);
      }
      return Unit.a;
    }
  }

  public static final class OptionsIconContent implements n_2 {
    public static final OptionsIconContent Instance = new OptionsIconContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      int changed = ((Number) p1).intValue();
      if (((changed & 0xB) == 2 && composer.w())) {
        composer.C();
      } else {
        int resId = R.drawable.ic_options;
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

  public static final class PlusIconContent implements n_2 {
    public static final PlusIconContent Instance = new PlusIconContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      int changed = ((Number) p1).intValue();
      if (((changed & 0xB) == 2 && composer.w())) {
        composer.C();
      } else {
        int resId = R.drawable.ic_plus;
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

  public static final class StartCheckInContent implements n_2 {
    public static final StartCheckInContent Instance = new StartCheckInContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      int changed = ((Number) p1).intValue();
      if (((changed & 0xB) == 2 && composer.w())) {
        composer.C();
      } else {
        // Unlike the icon contents, this looks up a string resource through a0.g0_2.f and takes
        // its color from textColors instead of icons.
        int resId = R.string.base_startCheckIn;
        String text = a0.g0_2.f(composer, resId);
        var textColors = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textColors;
        var moColor = textColors.primary;
        // Only the text, color, bodyLargeRegular style and composer carry values; the other
        // arguments are zero, null or false, and the last three are fixed integer constants.
        qc_2.c(text, null, moColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyLargeRegular, composer, 0, 0xC00000, 0x1FFFA);
      }
      return Unit.a;
    }
  }
}
