/*
 * Sets the network transfer duration, in milliseconds, on a PlaybackMetrics builder.
 */
package app.events;

import android.media.metrics.PlaybackMetrics;

public final class MetricsTransferDuration {
    public static void setTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }
}
