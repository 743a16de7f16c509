/*
 * Sets the stream source value on a PlaybackMetrics builder.
 */
package app.events;

import android.media.metrics.PlaybackMetrics;

public final class MetricsStreamSource {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
