/*
 * Puts an Android window into edge-to-edge mode and offers a composable effect tied to the hosting
 * view. enableEdgeToEdge lets content draw under transparent bars, requests light bar icons, then
 * calls disableNavigationBarContrast. systemBarsEffect follows the Compose restart-group order:
 * open a group, then either register a DisposableEffect or skip to the group's end, then close the
 * group. If the runtime returns a scope, it registers EdgeToEdgeComposableLambda so that
 * recomposition calls systemBarsEffect again.
 */
package app.base;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdge {
    public static final void systemBarsEffect(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(986492432);
        // A nonzero changed value always runs the body; only zero lets getSkipping() decide.
        if ((changed != 0 || !group.getSkipping())) {
            View view = group.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The effect is keyed on view, so Compose disposes it and starts it again only when
            // the hosting View changes.
            EffectsKt.DisposableEffect(view, (kotlin.jvm.functions.Function1) new WindowEffectFunction(view, 0), group, 0);
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup must pair with startRestartGroup above on both the run and skip paths,
        // or the composer's group stack is left unbalanced.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EdgeToEdgeComposableLambda());
        }
    }

    public static final void disableNavigationBarContrast(Window window) {
        // setNavigationBarContrastEnforced exists only from API 29, so older releases skip the
        // call and keep the system default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /**
     * Content draws under the system bars, and both bars are made fully transparent.
     */
    public static final void enableEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View view = window.getDecorView();
        // The controller picks its implementation by SDK: 35 and up, 30 to 34, otherwise legacy.
        WindowInsetsControllerCompat api35WindowController = new WindowInsetsControllerCompat(window, view);
        // Passing false asks for light icons on both bars, which suits dark content showing
        // through the transparent bars.
        api35WindowController.setAppearanceLightStatusBars(false);
        api35WindowController.setAppearanceLightNavigationBars(false);
        disableNavigationBarContrast(window);
    }
}
