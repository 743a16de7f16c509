package app.brarivel.ui3;

import androidx.compose.runtime.Composer;

import app.theme.AppTypography;
import app.theme.MoColorsTheme;
import app.theme.MoColorsThemeKt;

import app.brarivel.ui2.yc_2;

import h1.d4_2;
import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import kotlin.Unit;

import q20.Function2;

import y2.c0_2$a;

/**
 * Composable body that lays out the content's duration in one row. It shows the minute count in
 * minuteLabel style, then the minute word from the base_minute string in minuteSuffix style. Both
 * texts take their color from the theme's player labelDur entry.
 */
public final class DurationLabelContent implements Function2 {
    public final PlayerScreenState state;

    public DurationLabelContent(PlayerScreenState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked flag bits equal 2 and composer.w() is true, only composer.C() runs and
        // nothing below is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            x1.d_2.a_2 verticalAlignment = x1.b_2.a_2.n;
            x1.h_2.a_2 modifier = x1.h_2.a_2.a;
            g0.a0_2 measurePolicy = g0.y_2.a(g0.e_2.c, verticalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.E());
            m2_2 localMap = composer.H();
            x1.h_2 materializedModifier = x1.g_2.c(composer, modifier);
            y2.g_2.q.getClass();
            c0_2$a nodeFactory = y2.g_2.a_2.b_4;
            // If composer.y() is null, f4_2.b() is called and the following throw null ends the
            // call either way.
            if (composer.y() == null) {
                f4_2.b();
                throw null;
            }
            composer.v();
            // Either A(nodeFactory) or J() runs here, and the property updates that follow always
            // come after one of them.
            if (composer.p()) {
                composer.A(nodeFactory);
            } else {
                composer.J();
            }
            // Each h4_2 call pairs a value with a slot from y2.g_2.a_2. These run after the branch
            // above and before the texts are emitted.
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, localMap, y2.g_2.a_2.e_4);
            h4_2.c(composer, compoundKeyHash, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, materializedModifier, y2.g_2.a_2.d_4);
            // The minute count is shown as plain digits, so 10 minutes becomes "10", with no
            // formatting or padding.
            String minutes = String.valueOf(this.state.content.durationMinutes);
            j3.l1_2 minuteLabel = AppTypography.minuteLabel;
            d4_2 localColors = MoColorsThemeKt.LocalMoColors;
            // The color is read from LocalMoColors for each text separately, so both texts follow
            // the current theme.
            yc_2.c(minutes, null, ((MoColorsTheme) composer.D(localColors)).player.labelDur, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, minuteLabel, composer, 0, 12582912, 131066);
            // The suffix comes from the base_minute resource, read through the composer, so it
            // follows the current locale.
            String suffix = e3.e_2.m(composer, app.brarivel.R.string.base_minute);
            j3.l1_2 minuteSuffix = AppTypography.minuteSuffix;
            yc_2.c(suffix, null, ((MoColorsTheme) composer.D(localColors)).player.labelDur, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, minuteSuffix, composer, 0, 12582912, 131066);
            // S() runs after both texts, closing the row on the emitting path only.
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
