/*
 * Draws a circular progress indicator whose size, stroke width and gap come from a
 * LoaderLabelSize. Its indicator and track colors come from the loader section of the theme read
 * through LocalMoColors. Both parameters are optional through the defaults bit mask. The call is
 * skipped when neither differs from the last composition and the composer allows skipping.
 */
package app.loader;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;

import app.theme.LocalMoColorsKt;
import app.theme.MoColorsTheme;

import g0.Sizes;

import g1.Indicators;

public final class LoaderLabelKt {
    public static final void LoaderLabel(Modifier modifier, LoaderLabelSize size, Composer $composer, int $changed, int defaults) {
        Composer $composer2 = $composer.startRestartGroup(-1865970774);
        int modifierDefault = defaults & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else {
            // Modifier slot: 6 when defaulted, otherwise 4 if changed and 2 if equal.
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            // Size is compared only when the caller left bits 4-6 at zero; a defaulted size gets
            // 48 instead.
            $dirty |= $composer2.changed(size) ? 32 : 16;
        }
        // Mask 91 keeps both slots, and 18 means both are equal. Example: both defaulted gives 6 |
        // 48 = 54, and 54 & 91 = 18, so the body is skipped when allowed.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                size = LoaderLabelSize.Medium;
            }
            Modifier sizedModifier = Sizes.size(modifier, size.width);
            CompositionLocal localColors = LocalMoColorsKt.getLocalMoColors();
            // The theme is read from the same local twice, once for each color.
            long color = ((MoColorsTheme) $composer2.consume(localColors)).getLoader().indicator;
            long trackColor = ((MoColorsTheme) $composer2.consume(localColors)).getLoader().track;
            float gapSize = size.gapSize;
            Indicators.circular(sizedModifier, color, size.strokeWidth, trackColor, 1, gapSize, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoaderLabelLambda(modifier, size, $changed, defaults));
        }
    }
}
