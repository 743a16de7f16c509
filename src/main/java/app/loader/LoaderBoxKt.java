package app.loader;

import androidx.compose.runtime.Composer;

import g0.t2_2;

import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import w2.d1_2;

import y2.c0_2$a;

public final class LoaderBoxKt {
    /**
     * Bit 0 of defaults means modifier was omitted. The box holds one LoaderLabel using its own
     * defaults.
     */
    public static final void LoaderBox(int $changed, int defaults, Composer $composer, x1.h_2 modifier) {
        Composer $composer2 = $composer.t(933472447);
        int modifierDefault = defaults & 1;
        // 6 marks an omitted modifier as static. 11 masks modifier's slot and bit 0, and 2 means
        // unchanged and not forced.
        if (((modifierDefault != 0 ? $changed | 6 : ($composer2.U(modifier) ? 4 : 2) | $changed) & 11) == 2 && $composer2.w()) {
            $composer2.C();
        } else {
            if (modifierDefault != 0) {
                modifier = x1.h_2.a_2.a;
            }
            x1.h_2 fillModifier = modifier.H(t2_2.c);
            d1_2 measurePolicy = g0.j.d(x1.b_2.a_2.e, false);
            int compositeKeyHash = Long.hashCode($composer2.E());
            n2_2 localMap = $composer2.H();
            x1.h_2 materialized = x1.g_2.c($composer2, fillModifier);
            c0_2$a constructor = y2.g_2.a_2.b_5;
            if ($composer2.y() == null) {
                e3_2.b();
                throw null;
            }
            $composer2.v();
            if ($composer2.p()) {
                $composer2.A(constructor);
            } else {
                $composer2.J();
            }
            h4_2.c($composer2, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c($composer2, localMap, y2.g_2.a_2.e_4);
            h4_2.c($composer2, compositeKeyHash, y2.g_2.a_2.g);
            h4_2.b($composer2, y2.g_2.a_2.h);
            h4_2.c($composer2, materialized, y2.g_2.a_2.d_4);
            // Defaults 3 sets bits 0 and 1, so both modifier and size fall back to their defaults,
            // which gives size Medium.
            LoaderLabelKt.LoaderLabel(null, null, $composer2, 0, 3);
            $composer2.S();
        }
        androidx.compose.runtime.f_2 scope = $composer2.z();
        if (scope != null) {
            scope.d = new LoaderBoxLambda(modifier, $changed, defaults);
        }
    }
}
