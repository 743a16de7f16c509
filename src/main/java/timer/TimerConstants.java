/*
 * Static lists of timer choices, built once when the class loads.
 */
package timer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


public final class TimerConstants {
    public static final List<Integer> minuteSteps;
    public static final ArrayList<Integer> hourOptions;

    static {
        // 5 to 1435 in steps of 5
        List<Integer> listMinuteSteps = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.step(new kotlin.ranges.IntRange(5, 1435), 5));
        minuteSteps = listMinuteSteps;
        // hourOptions is built from the fixed values 1 to 4 together with minuteSteps, and is held
        // as a raw ArrayList.
        hourOptions = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4}), (Iterable) listMinuteSteps);
    }
}
