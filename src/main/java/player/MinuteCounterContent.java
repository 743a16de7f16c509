/*
 * Composes a layout node holding two texts: the minute count from streakState's programDuration
 * and the localized base_minute label. They are styled subtitleMedium and overline, and both use
 * the theme's primary text colour.
 */
package player;

import androidx.compose.runtime.Composer;

import app.screens.qc_2;

import compose.runtime.c4_2;
import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import y2.c0_2$a;

public final class MinuteCounterContent implements Function2 {
  public final PlayerScreenState streakState;

  public MinuteCounterContent(PlayerScreenState streakState) {
    this.streakState = streakState;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Masking with 0xb keeps bits 0, 1 and 3. Only a result of exactly 2, for example from a mask
    // of 2 or 6, together with w() returning true, takes the C branch and emits nothing.
    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.w()) {
      composer.C();
    } else {
      x1.d_2.a_2 arrangement = x1.b_2.a_2.n;
      x1.h_2.a_2 modifier = x1.h_2.a_2.a;
      g0.x_2 measurePolicy = g0.v_2.a(g0.b_2.c, arrangement, composer, 48);
      // Long.hashCode folds the 64-bit key into an int by XORing its upper and lower halves.
      int compositeKeyHash = Long.hashCode(composer.E());
      n2_2 compositionContext = composer.H();
      x1.h_2 fillMaxWidth = x1.g_2.c(composer, modifier);
      c0_2$a nodeFactory = y2.g_2.a_2.b_5;
      // A null y() never gets past this point: either e3_2.b() throws, or throw null raises a
      // NullPointerException.
      if (composer.y() == null) {
        e3_2.b();
        throw null;
      }
      composer.v();
      if (composer.p()) {
        composer.A(nodeFactory);
      } else {
        composer.J();
      }
      h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
      h4_2.c(composer, compositionContext, y2.g_2.a_2.e_4);
      h4_2.c(composer, compositeKeyHash, y2.g_2.a_2.g);
      h4_2.b(composer, y2.g_2.a_2.h);
      h4_2.c(composer, fillMaxWidth, y2.g_2.a_2.d_4);
      // The count is shown as plain decimal, so 15 becomes "15", with no padding or unit.
      String minutes = String.valueOf(this.streakState.programDuration.minutes);
      j3.p1_2 textStyle = AppTypography.subtitleMedium;
      c4_2 minuteKey = TypographySupport.LocalTypography;
      // The colour comes from the theme object read under LocalTypography and cast to
      // MoColorsTheme; a value of another type would throw ClassCastException.
      qc_2.c(minutes, null, ((MoColorsTheme) composer.D(minuteKey)).text.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0xc00000, 0x1fffa);

      String minuteLabel = a0.g0_2.f(composer, app.brarivel.R.string.base_minute);
      j3.p1_2 labelStyle = AppTypography.overline;
      qc_2.c(minuteLabel, null, ((MoColorsTheme) composer.D(minuteKey)).text.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0xc00000, 0x1fffa);
      composer.S();
    }
    return Unit.INSTANCE;
  }
}
