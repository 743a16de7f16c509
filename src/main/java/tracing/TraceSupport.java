/*
 * Reports whether Android system tracing is currently on by asking Trace.isEnabled.
 */
package tracing;

import android.os.Trace;

public final class TraceSupport {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
