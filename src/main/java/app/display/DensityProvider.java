/*
 * Reads a display density for a Context, and each implementation picks the source.
 */
package app.display;

import android.content.Context;

public interface DensityProvider {
    float getDensity2(Context context);
}
