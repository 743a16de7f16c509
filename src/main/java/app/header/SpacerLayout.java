/*
 * Composable that draws a Divider with weight 0.5, thickness f and color j, then registers
 * IconTintContent so a later recomposition repeats the call.
 */
package app.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import draw.ModifierKt;
import material.DividerKt;
import modifier.ComposeHost;

public final class SpacerLayout {
    public static final void drawSpacer(ComposeHost.ModifierCompanion modifierCompanion, long j, float f, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-12381925);
        // Bits 1 and 2 are always set, and the color adds 32 if changed or 16 if not. With i of 0
        // and an unchanged color, changed is 22, which masked with 731 gives 18, not 146, so the
        // body runs.
        int changed = i | 6 | (startRestartGroup.changed(j) ? 32 : 16);
        ComposeHost.ModifierCompanion modifierCompanion2;
        // Skip when nothing relevant changed since the last composition
        if ((changed & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifierCompanion2 = modifierCompanion;
        } else {
            startRestartGroup.startDefaults();
            // With bit 0 of i set and defaults still valid, the given modifier is kept; otherwise
            // ModifierCompanion.Default takes its place.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                modifierCompanion2 = modifierCompanion;
            } else {
                modifierCompanion2 = ComposeHost.ModifierCompanion.Default;
            }
            startRestartGroup.endDefaults();
            // The color's change bits shift left by 3 into mask 896: a changed color turns 32 into
            // 256, so Divider gets flags 256.
            DividerKt.Divider(ModifierKt.weight(modifierCompanion2, 0.5f), f, j, startRestartGroup, (changed << 3) & 896, 0);
        }

        RecomposeScopeImpl recomposeScopeImpl = startRestartGroup.endRestartGroup();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.block = new IconTintContent(modifierCompanion2, j, f, i);
        }
    }
}
