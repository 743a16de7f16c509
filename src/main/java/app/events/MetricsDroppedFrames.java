/*
 * Sets the dropped video frame count on a PlaybackMetrics builder.
 */
package app.events;

import android.media.metrics.PlaybackMetrics;

public final class MetricsDroppedFrames {
    public static void setDroppedFrames(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
