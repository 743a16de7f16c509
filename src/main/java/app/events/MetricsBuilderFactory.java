/*
 * Creates an empty android.media.metrics.PlaybackMetrics builder, an API available from Android 12
 * (API 31).
 */
package app.events;

import android.media.metrics.PlaybackMetrics;

public final class MetricsBuilderFactory {
    public static PlaybackMetrics.Builder createBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
