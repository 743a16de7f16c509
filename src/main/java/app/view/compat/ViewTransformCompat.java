/*
 * Wraps three hidden View methods (bounds, and mapping a matrix to global or local coordinates) so
 * that each is tried directly. When the running platform lacks one, its static flag is cleared and
 * every later call to that wrapper does nothing. The flags are static, so one failure turns off
 * the method for all instances.
 */
package app.view.compat;

import android.graphics.Matrix;
import android.view.View;

public class ViewTransformCompat extends h40.r_2 {
    // Cleared once the hidden API turns out to be missing, so it is not tried again.
    public static boolean hasSetLeftTopRightBottom = true;
    public static boolean hasTransformMatrixToGlobal = true;
    public static boolean hasTransformMatrixToLocal = true;

    /**
     * Once the flag is cleared this returns without touching the view, so its bounds stay as they
     * were and there is no fallback.
     */
    public void setLeftTopRightBottomCompat(View view, int i, int i2, int i3, int i4) {
        if (hasSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                hasSetLeftTopRightBottom = false;
            }
        }
    }

    /**
     * The view changes the matrix in place. After the flag is cleared, the caller gets its matrix
     * back unchanged.
     */
    public void transformMatrixToGlobalCompat(View view, Matrix matrix) {
        if (hasTransformMatrixToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                hasTransformMatrixToGlobal = false;
            }
        }
    }

    public void transformMatrixToLocalCompat(View view, Matrix matrix) {
        if (hasTransformMatrixToLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                hasTransformMatrixToLocal = false;
            }
        }
    }

    /**
     * The int goes straight to the superclass; this class keeps no instance state of its own.
     */
    public ViewTransformCompat(int i) {
        super(i);
    }
}
