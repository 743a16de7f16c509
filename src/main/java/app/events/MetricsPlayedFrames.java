/*
 * Holds two thin wrappers: one marks a job as expedited, and one sets the played video frame count
 * on a PlaybackMetrics builder.
 */
package app.events;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class MetricsPlayedFrames {
    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setPlayedFrames(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
