/*
 * Takes the density from the current WindowMetrics of the Context's WindowManager and is shared
 * through a single INSTANCE.
 */
package app.display;

import android.content.Context;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowDensityProvider implements DensityProvider {
    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override
    public float getDensity2(Context context) {
        // The metrics are read at call time, so the result follows the window's current state.
        WindowMetrics currentWindowMetrics = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        return currentWindowMetrics.getDensity();
    }
}
