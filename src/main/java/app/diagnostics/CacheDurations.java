/*
 * One hour expressed in seconds, 3600, as a shared constant.
 */
package app.diagnostics;

import java.util.concurrent.TimeUnit;

public final class CacheDurations {

    public static final long ONE_HOUR_SECOND = TimeUnit.HOURS.toSeconds(1);
}
