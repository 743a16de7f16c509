/*
 * Draws a circular progress indicator sized and coloured for the loader. The size object supplies
 * the diameter, stroke width and gap, defaulting to Medium, and both colours come from the
 * ColorsTheme provided through TabsKt.LocalMoColors.
 */
package loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import progress.ProgressIndicatorKt;
import theme.ColorsTheme;
import app.theme.TabsKt;

import layout.LayoutModifiers;

import runtime.CompositionLocal;

import ui.ComposeHost;

public final class LoaderIndicatorKt {
    public static final void LoaderIndicator(ComposeHost modifier, LanguageSwitchCoordinator size, Composer composer, int changed, int defaultFlags) {
        Composer composer2 = composer.startRestartGroup(-1865970774);
        // Bits 1 and 2 of defaultFlags: modifier and size were not passed.
        int dirty = (defaultFlags & 1) != 0 ? (changed | 6) : ((composer2.changed(modifier) ? 4 : 2) | changed);

        // size is compared only when the caller left bits 4-6 empty; 0x30 marks a defaulted size
        // so it is never compared.
        int dirtyWithSize = (defaultFlags & 2) != 0 ? (dirty | 0x30) : ((changed & 0b01110000) != 0 ? dirty : (dirty | (composer2.changed(size) ? 32 : 16)));
        // 0x5B is 91, and 18 means both parameters report same, as in MoBlockingLoader.
        if ((dirtyWithSize & 0x5B) == 18 && (composer2.getSkipping())) {
            composer2.skipToGroupEnd();
        }
        else {
            if ((defaultFlags & 1) != 0) {
                modifier = ComposeHost.ModifierCompanion.Empty;
            }

            if ((defaultFlags & 2) != 0) {
                size = LanguageSwitchCoordinator.Medium;
            }

            // The size modifier is applied to the resolved modifier, so a fully defaulted call
            // uses Empty sized by Medium's sizeDp.
            ComposeHost sizedModifier = LayoutModifiers.size(modifier, size.sizeDp);
            CompositionLocal colorsLocal = TabsKt.LocalMoColors;
            long color = ((ColorsTheme)composer2.consume(colorsLocal)).loader.color;
            long trackColor = ((ColorsTheme)composer2.consume(colorsLocal)).loader.trackColor;
            float gap = size.gap;
            ProgressIndicatorKt.CircularProgressIndicator(sizedModifier, color, size.strokeWidth, trackColor, 1, gap, composer2, 0);
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if ((scope) != null) {
            // The invoker receives the resolved modifier and size along with the caller's original
            // flags.
            scope.block = new LoaderIndicatorInvoker(modifier, size, changed, defaultFlags);
        }
    }
}
