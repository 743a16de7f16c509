/*
 * Static helpers plus three callback implementations: closing a session handle, a piecewise gamma
 * curve, and a listener hook that only null-checks its argument.
 */
package app.gesture;

import app.color.TransferFunction;
import app.dispatch.SessionHandle;
import app.events.MetricsListener;
import app.util.Listeners;
import app.util.ValueConsumer;

import java.util.HashMap;

public final class PlatformUtils implements
        ValueConsumer,
        TransferFunction,
        Listeners.Event {

    /**
     * Maps 1 and 2 to fixed names; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String formatSchedulingResult(int m) {
        if (m == 1) return "facebook";
        if (m == 2) return "instagram";
        throw null;
    }

    /**
     * Calls three composer methods in a fixed order and returns the last call's result.
     */
    public static Object skipToGroupEndAndGet(androidx.compose.runtime.a_2 composer, int key) {
        composer.L();
        composer.V(key);
        return composer.i();
    }

    /**
     * Returns the whole builder content, not just the appended part: after "x", (true, ';') gives
     * "xtrue;".
     */
    public static String booleanCharToString(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder prependStringBuilder(int i, String s, String s2) {
        return new StringBuilder(s).append(i).append(s2);
    }

    @Override
    public void accept(Object obj) {
        ((SessionHandle) obj).close();
    }

    @Override
    public double transfer(double d) {
        // Works on the magnitude and restores the sign at the end, so transfer(-x) equals
        // -transfer(x).
        double linear = d < 0.0d ? -d : d;
        // For example 0.5 gives pow(0.526066, 2.4), about 0.214, while 0.02 is below 0.04045 and
        // gives 0.02 × 0.0773994, about 0.00155.
        double gammaCompressed = linear >= 0.04045d
                ? Math.pow(0.9478672985781991d * linear + 0.05213270142180095d, 2.4d)
                : 0.07739938080495357d * linear;
        return Math.copySign(gammaCompressed, d);
    }

    public static void putIntPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    @Override
    public void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }
}
