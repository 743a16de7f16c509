/*
 * Defines a playback-metrics listener whose callbacks all default to no-ops. EventTime is an
 * immutable snapshot of timeline and position state compared by value. Events pairs a flag set
 * with the EventTime for each flagged key, built by copying from a larger sparse array. Listener
 * events elsewhere pass EventTime instances into these callbacks.
 */
package app.events;

import android.util.SparseArray;

import java.util.Objects;

public interface MetricsListener {

    /**
     * Holds ten values captured for one event: wall-clock time, the event's timeline, window,
     * period and position, and the current timeline, window, period, position and content
     * position.
     */
    public static final class EventTime {
        public final long currentPositionMs;
        public final media.MediaTimeline currentTimeline;
        public final mediasource.PlaybackSource.PeriodId currentMediaPeriodId;
        public final long contentPositionMs;
        public final media.MediaTimeline timeline;
        public final int currentWindowIndex;
        public final mediasource.PlaybackSource.PeriodId mediaPeriodId;
        public final long realtimeMs;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || EventTime.class != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            // All ten fields take part. References go through Objects.equals, so two null
            // timelines or period ids count as equal.
            return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPositionMs == eventTime.currentPositionMs && this.contentPositionMs == eventTime.contentPositionMs && Objects.equals(this.timeline, eventTime.timeline) && Objects.equals(this.mediaPeriodId, eventTime.mediaPeriodId) && Objects.equals(this.currentTimeline, eventTime.currentTimeline) && Objects.equals(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, which keeps equal instances at
            // equal hash codes.
            return Objects.hash(Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.currentPositionMs), Long.valueOf(this.contentPositionMs));
        }

        public EventTime(long realtimeMs, media.MediaTimeline timeline, int windowIndex, mediasource.PlaybackSource.PeriodId mediaPeriodId, long eventPositionMs, media.MediaTimeline currentTimeline, int currentWindowIndex, mediasource.PlaybackSource.PeriodId currentMediaPeriodId, long currentPositionMs, long contentPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.contentPositionMs = contentPositionMs;
        }

        public final long eventPositionMs;
        public final int windowIndex;
    }

    public static final class Events {
        public final SparseArray<EventTime> eventTimesById;
        public final media.FlagSet trackSelections;

        public Events(media.FlagSet flagSet, SparseArray<EventTime> sparseArray) {
            this.trackSelections = flagSet;
            // Capacity is sized to the number of flags, since exactly one entry is appended per
            // flag.
            SparseArray<EventTime> sparseArray2 = new SparseArray<>(flagSet.flags.size());
            for (int i = 0; i < flagSet.flags.size(); i++) {
                int key = flagSet.keyAt(i);
                EventTime eventTime = sparseArray.get(key);
                // Every flag key must have an EventTime in the source array; a missing one throws
                // NullPointerException. For example, flags {3, 7} with only 3 present fails at key
                // 7. Entries whose keys are not flagged are dropped.
                eventTime.getClass();
                sparseArray2.append(key, eventTime);
            }
            this.eventTimesById = sparseArray2;
        }

        public final boolean containsEvent(int i) {
            // The answer comes from the flag set alone, not from eventTimesById.
            return this.trackSelections.flags.get(i);
        }
    }

    /**
     * The empty default bodies let implementers override only the callbacks they need.
     */
    default void onPlaybackParametersChanged(media.PlaybackSettings settings) {
    }

    default void onPlayerError(media.PlaybackFailure failure) {
    }

    default void onTrackSelection(mediasource.LoadDetails details) {
    }

    default void onVideoDecoderCounters(decoder.DecoderStats stats) {
    }

    default void onEvents(androidx.media3.exoplayer.c_2 player, Events events) {
    }

    default void onPositionDiscontinuity(EventTime eventTime, int i, long j) {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onTracksChanged(EventTime eventTime, mediasource.LoadDetails details) {
    }
}
