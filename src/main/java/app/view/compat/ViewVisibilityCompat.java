/*
 * Overrides A to set a view's transition visibility through the hidden View method. A static flag
 * stops further attempts once that method turns out to be missing.
 */
package app.view.compat;

import android.os.Build;
import android.view.View;

public class ViewVisibilityCompat extends ViewTransformCompat {
    // Cleared once the hidden API turns out to be missing, so it is not tried again.
    public static boolean hasSetTransitionVisibility = true;

    @Override
    public void A(View view, int i) {
        // On API 28 the base implementation is used instead of the hidden API.
        if (Build.VERSION.SDK_INT == 28) {
            super.A(view, i);
        } else if (hasSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError unused) {
                hasSetTransitionVisibility = false;
            }
        }
    }

    public ViewVisibilityCompat(int i) {
        super(i);
    }
}
