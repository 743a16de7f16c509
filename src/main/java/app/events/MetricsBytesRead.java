/*
 * Sets network bytes read on a PlaybackMetrics builder.
 */
package app.events;

import android.media.metrics.PlaybackMetrics;

public final class MetricsBytesRead {
    public static void setBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }
}
