package app.loader;

import androidx.compose.runtime.Composer;

import app.screens.z7_2;

import g0.t2_2;

import compose.runtime.c4_2;

import ui.AppColors;
import ui.AppColorsKt;

public final class LoaderLabelKt {
    /**
     * Bit 0 of defaults means modifier was omitted. Bit 1 means size was omitted and becomes
     * Medium.
     */
    public static final void LoaderLabel(x1.h_2 modifier, LoaderLabelSize size, Composer $composer, int $changed, int defaults) {
        Composer $composer2 = $composer.t(-1865970774);
        int modifierDefault = defaults & 1;
        int $dirty;
        if (modifierDefault != 0) {
            // Unlike size, a passed modifier is always checked, whatever the incoming $changed
            // bits say.
            $dirty = $changed | 6;
        } else {
            $dirty = ($composer2.U(modifier) ? 4 : 2) | $changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.U(size) ? 32 : 16;
        }
        // 91 masks both parameter slots and bit 0. 18 is 2 | 16: both unchanged with no forced
        // bit.
        if (($dirty & 91) != 18 || !$composer2.w()) {
            if (modifierDefault != 0) {
                modifier = x1.h_2.a_2.a;
            }
            if (sizeDefault != 0) {
                size = LoaderLabelSize.Medium;
            }
            x1.h_2 sizedModifier = t2_2.i(modifier, size.width);
            c4_2 localColors = AppColorsKt.LocalAppColors;
            long color = ((AppColors) $composer2.D(localColors)).loader.color;
            long trackColor = ((AppColors) $composer2.D(localColors)).loader.trackColor;
            float gapSize = size.gapSize;
            z7_2.a(sizedModifier, color, size.strokeWidth, trackColor, 1, gapSize, $composer2, 0);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.f_2 scope = $composer2.z();
        if (scope != null) {
            scope.d = new LoaderLabelLambda(modifier, size, $changed, defaults);
        }
    }
}
