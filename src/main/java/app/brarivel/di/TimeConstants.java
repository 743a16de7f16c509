/*
 * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
 */
package app.brarivel.di;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {

    public static final long oneDayMillis = TimeUnit.HOURS.toMillis(24L);
}
