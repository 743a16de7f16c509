package app.base;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.insets.WindowController;
import app.view.Api30WindowController;
import app.view.Api35WindowController;
import app.view.DecorViewWrapper;
import app.view.LegacyWindowController;
import app.view.WindowCompatHelper;

import compose.runtime.DisposableEffects;

public final class EdgeToEdge {
    public static final void systemBarsEffect(Composer composer, int changed) {
        Composer group = composer.t(986492432);
        // A nonzero changed value always runs the body; only zero lets group.w() decide.
        if ((changed != 0 || !group.w())) {
            View view = (View) group.D(AndroidCompositionLocals_androidKt.f_4);
            DisposableEffects.disposableEffect(view, new WindowEffectFunction(view, 0), group);
        } else {
            group.C();
        }
        // The restart lambda is registered only when a scope comes back; null means there is
        // nothing to register.
        androidx.compose.runtime.f_2 scope = group.z();
        if (scope != null) {
            scope.d = new EdgeToEdgeComposableLambda();
        }
    }

    public static final void disableNavigationBarContrast(Window window) {
        // The call is made only on API 29 and newer; older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            s_2.c(window);
        }
    }

    /**
     * Content draws under the system bars, and colour 0 makes both bars fully transparent ARGB.
     */
    public static final void enableEdgeToEdge(Window window) {
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        View view = window.getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // The controller is chosen by SDK: 35 and up, 30 to 34, otherwise legacy.
        WindowController api35WindowController = sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper) : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper) : new LegacyWindowController(window, decorViewWrapper);
        api35WindowController.setEnabled(false);
        api35WindowController.setActive(false);
        disableNavigationBarContrast(window);
    }
}
