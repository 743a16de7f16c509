/*
 * Puts a window into edge-to-edge drawing and adds a Compose effect tied to the host View.
 * applyEdgeToEdge stops the decor from fitting system windows, sets both bar colors to 0 (fully
 * transparent) and picks an insets controller by SDK level. Through that controller it sets both
 * light-bar flags to false, then finishes with disableNavBarContrast. ViewBackgroundEffect reads
 * the current View from a composition local and attaches a disposable effect keyed on it.
 */
package app.systembars;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EdgeToEdgeKt {
    public static final void disableNavBarContrast(Window window) {
        // Called only from API 29 up; older devices skip it entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    public static final void applyEdgeToEdge(final Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // The compat controller picks its implementation by SDK level (35 and above, 30 to 34,
        // older) over the decor view.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
        disableNavBarContrast(window);
    }

    public static final void ViewBackgroundEffect(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(986492432);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            View view = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
            EffectsKt.DisposableEffect(view, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
                // The first dialog window among the view and its parents loses its navigation bar
                // contrast; nothing is undone on dispose.
                for (Object node = view; node != null; node = node instanceof View ? ((View) node).getParent() : null) {
                    if (node instanceof DialogWindowProvider) {
                        disableNavBarContrast(((DialogWindowProvider) node).getWindow());
                        break;
                    }
                }
                return () -> { };
            }, $composer2, 0);
        }
        // Registers the restart block so the effect is recomposed with the same flags.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((restart, changed) -> {
                ViewBackgroundEffect(restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
