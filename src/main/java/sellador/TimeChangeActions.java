/*
 * Fixed set of the Android broadcast actions for a manual clock change and a time-zone change,
 * built once.
 */
package sellador;

import java.util.Set;

public final class TimeChangeActions {
    public static final Set<String> timeChangeActions = kotlin.collections.SetsKt.setOf(new String[]{"android.intent.action.TIME_SET",
            "android.intent.action.TIMEZONE_CHANGED"});
}
