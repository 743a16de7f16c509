/*
 * Builds the timer option lists. minuteOptions holds every multiple of 5 from 5 to 1435, which is
 * 287 values. combinedOptions is the list that DragGestureUtils.listOfElements makes from 1, 2, 3
 * and 4, followed by minuteOptions.
 */
package timer;

import app.gesture.DragGestureUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class TimerValues {
    public static final List<Integer> minuteOptions;
    public static final ArrayList combinedOptions;

    static {
        IntProgression range = new IntProgression(5, 1435, 1);
        minuteOptions = CollectionsKt.toList(RangesKt.step(range, 5));
        combinedOptions = (ArrayList) CollectionsKt.plus((Collection) DragGestureUtils.listOfElements(new Integer[]{1, 2, 3, 4}), (Iterable) TimerValues.minuteOptions);
    }
}
