/*
 * Puts a window into edge-to-edge drawing and adds a Compose effect tied to the host View.
 * applyEdgeToEdge stops the decor from fitting system windows, sets both bar colors to 0 (fully
 * transparent) and picks an insets controller by SDK level. Through that controller it sets both
 * light-bar flags to false, then finishes with disableNavBarContrast. ViewBackgroundEffect reads
 * the current View from a composition local and attaches a disposable effect keyed on it.
 */
package app.systembars;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.s_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import insets.InsetsControllerBase;

import state.DisposableEffects;

import viewcompat.DecorFitting;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerLegacy;
import viewcompat.KeyboardController;

public final class EdgeToEdgeKt {
    public static final void disableNavBarContrast(Window window) {
        // s_2.d is called only from API 29 up; older devices skip it entirely.
        if (Build.VERSION.SDK_INT >= 29) {
            s_2.d(window);
        }
    }

    public static final void applyEdgeToEdge(final Window window) {
        DecorFitting.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        View decorView = window.getDecorView();
        // API 35 and above, then 30 to 34, then everything older each get their own controller,
        // and all of them wrap a KeyboardController over the decor view.
        InsetsControllerBase controller = (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, new KeyboardController(decorView)) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, new KeyboardController(decorView)) : new InsetsControllerLegacy(window, new KeyboardController(decorView)));
        controller.setLightStatusBars(false);
        controller.setLightNavigationBars(false);
        disableNavBarContrast(window);
    }

    public static final void ViewBackgroundEffect(androidx.compose.runtime.a_2 $composer, final int $changed) {
        androidx.compose.runtime.a_2 $composer2 = $composer.t(986492432);
        if ($changed == 0 && $composer2.w()) {
            $composer2.C();
        } else {
            View view = (View) $composer2.D(AndroidCompositionLocals_androidKt.f_4);
            DisposableEffects.disposableEffect(view, new DispatchingFunction1(view, 0), $composer2);
        }
        // Registers the restart block so the effect is recomposed with the same flags.
        androidx.compose.runtime.f_2 recomposeScope = $composer2.z();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchingFunction2($changed);
        }
    }
}
