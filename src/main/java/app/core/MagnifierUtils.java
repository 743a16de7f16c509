/*
 * Holds the semantics key for a magnifier position in the root. It treats API level 28 and above
 * as supporting the magnifier.
 */
package app.core;

import android.os.Build;

import geometry.PackedOffset;

import kotlin.jvm.functions.Function0;

import semantics.SemanticsKey;

public final class MagnifierUtils {
    public static final SemanticsKey<Function0<PackedOffset>> magnifierPositionKey = new SemanticsKey<>("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
