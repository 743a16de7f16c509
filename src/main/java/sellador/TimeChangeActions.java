/*
 * Fixed set of the Android broadcast actions for a manual clock change and a time-zone change,
 * built once.
 */
package sellador;

import android.content.Intent;
import java.util.Set;

public final class TimeChangeActions {
    public static final Set<String> timeChangeActions = kotlin.collections.SetsKt.setOf(new String[]{Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED});
}
