/*
 * Declares how an Activity's visible Rect is obtained. Callers must catch or pass on the six
 * checked reflection exceptions that getVisibleRect declares.
 */
package app.display;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface CutoutProvider {
    public static final Companion instance = Companion.instance;

    public static final class Companion {
        public static final Companion instance = new Companion();
        /**
         * TAG holds the simple name of the interface, "CutoutProvider".
         */
        public static final String TAG = CutoutProvider.class.getSimpleName();
    }

    Rect getVisibleRect(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
