/*
 * Reports whether Android system tracing is currently enabled.
 */
package tracing;

import android.os.Trace;

public final class TraceHelper {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
