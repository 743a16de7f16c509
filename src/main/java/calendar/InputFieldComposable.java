/*
 * Composable content that builds a layout node by hand and calls MoodCalendarKt.CardItem inside it
 * for $entry, with the $field callback. Only when $label is false does it add a b2.b_2.e call,
 * with a modifier from a3_2.d that uses Dimens.smallSpacing. The node steps must keep their order:
 * the y() null check, then v, then A or J chosen by p(), then the five h4_2 writes, all before
 * CardItem.
 */
package calendar;

import app.theme.Dimens;
import g0.a3_2;
import h1.f4_2;
import h1.h4_2;
import h1.m2_2;
import y2.c0_2$a;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldComposable implements Function2 {
    public final Dated $entry;
    public final Function2<String, Boolean, Unit> $field;
    public final boolean $label;

    public InputFieldComposable(Dated dated, Function2<? super String, ? super Boolean, Unit> function2, boolean z) {
        this.$entry = dated;
        this.$field = (Function2<String, Boolean, Unit>) function2;
        this.$label = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
            composer.C();
        } else {
            x1.h_2.a_2 companion = x1.h_2.a_2.a;
            g0.a0_2 measurePolicy = g0.y_2.a(g0.e_2.c, x1.b_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.E());
            m2_2 localMap = composer.H();
            x1.h_2 modifier = x1.g_2.c(composer, companion);
            y2.g_2.q.getClass();
            c0_2$a factory = y2.g_2.a_2.b_4;
            // A null from composer.y() leads to f4_2.b() and then to the NullPointerException
            // thrown by throw null, so nothing below runs.
            if (composer.y() == null) {
                f4_2.b();
                throw null;
            }
            // Emits the column node and sets its properties.
            composer.v();
            if (composer.p()) {
                composer.A(factory);
            } else {
                composer.J();
            }
            // Each h4_2 call pairs one value (measure policy, local map, hash code or modifier),
            // or no value, with its own y2.g_2.a_2 key.
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, localMap, y2.g_2.a_2.e_4);
            h4_2.c(composer, hashCode, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, modifier, y2.g_2.a_2.d_4);
            MoodCalendarKt.CardItem(this.$entry, null, this.$field, composer, 0);
            // V gets a fixed key before the optional call, and L runs whether or not $label
            // skipped that call.
            composer.V(997601537);
            if (!this.$label) {
                b2.b_2.e(composer, a3_2.d(companion, Dimens.smallSpacing));
            }
            composer.L();
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
