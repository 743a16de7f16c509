/*
 * Takes the density from the Context's resource DisplayMetrics and is shared through a single
 * INSTANCE.
 */
package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ResourcesDensityProvider implements DensityProvider {
    public static final ResourcesDensityProvider INSTANCE = new ResourcesDensityProvider();

    @Override
    public float getDensity2(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Returns the logical density factor, for example 2.0 on a 320 dpi screen.
        return displayMetrics.density;
    }
}
