/*
 * Composable that draws a rounded ProgressBar for a packed progress value and a height inside a
 * restart group. When endRestartGroup returns an object, a PlayerProgressBarContent with the same
 * inputs is assigned to it so the call can run again.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f_2;

import draw.DrawModifiers;

import material.ProgressBarKt;

import ui.Modifier;

public final class PlayerProgressBar {

    public static final void show(Modifier.Companion modifier, long progress, float height, Composer composer, int changed) {
        Modifier.Companion companion;
        Composer group = composer.startRestartGroup(-12381925);
        // For example, with changed 0 and progress unchanged, dirty is 16 | 0 | 6 = 22; 22 & 731 =
        // 18, not 146, so the bar is drawn rather than skipped.
        int dirty = (group.changed(progress) ? 32 : 16) | changed | 6;
        if ((dirty & 731) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
            companion = modifier;
        } else {
            group.startDefaults();
            if ((changed & 1) == 0 || group.getDefaultsInvalid()) {
                companion = Modifier.Companion.INSTANCE;
            } else {
                group.skipToGroupEnd();
                companion = modifier;
            }
            group.endDefaults();
            // With dirty 22, the flags passed are 48 | (176 & 896) = 48 | 128 = 176.
            ProgressBarKt.ProgressBar(DrawModifiers.rounded(companion, 0.5f), height, progress, group, 48 | (dirty << 3) & 896, 0);
        }
        f_2 scope = group.endRestartGroup();
        if (scope != null) {
            scope.d = new PlayerProgressBarContent(companion, progress, height, changed);
        }
    }
}
