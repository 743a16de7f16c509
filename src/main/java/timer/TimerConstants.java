/*
 * Static lists of timer choices, built once when the class loads.
 */
package timer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core2.Helpers;

public final class TimerConstants {
    public static final List<Integer> minuteSteps;
    public static final ArrayList hourOptions;

    static {
        // 5 to 1435 in steps of 5
        List<Integer> listMinuteSteps = d20.w_2.I0(w20.l_2.L(new w20.i_2(5, 1435, 1), 5));
        minuteSteps = listMinuteSteps;
        // hourOptions is built from the fixed values 1 to 4 together with minuteSteps, and is held
        // as a raw ArrayList.
        hourOptions = d20.w_2.u0((Collection) Helpers.listOf(new Integer[]{1, 2, 3, 4}), (Iterable) listMinuteSteps);
    }
}
