/*
 * Twenty-four hours in milliseconds, 86,400,000, as a shared constant.
 */
package app.injection;

import java.util.concurrent.TimeUnit;

public final class DayDurations {
    public static final long DAY_MILLISECONDS = TimeUnit.HOURS.toMillis(24);
}
