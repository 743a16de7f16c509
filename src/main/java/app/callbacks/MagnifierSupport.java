package app.callbacks;

import android.os.Build;

import app.text.Offset;
import semantics.SemanticsKey;

import kotlin.jvm.functions.Function0;

public final class MagnifierSupport {
    public static final SemanticsKey<Function0<Offset>> MAGNIFIER_POSITION_KEY = new SemanticsKey<>("MagnifierPositionInRoot");

    /**
     * android.widget.Magnifier exists from API 28 onwards.
     */
    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
