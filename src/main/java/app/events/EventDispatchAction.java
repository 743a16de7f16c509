/*
 * Queues a position-discontinuity callback, forwarding the stored event time, reason and position
 * to each MetricsListener.
 */
package app.events;

public final class EventDispatchAction implements app.util.EventDispatcher.Event {
    public final MetricsListener.EventTime eventTime;
    public final int reason;
    public final long positionMs;

    /**
     * durationMs is accepted but not stored, so listeners never receive it.
     */
    public EventDispatchAction(MetricsListener.EventTime eventTime, int reason, long positionMs, long durationMs) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object obj) {
        ((MetricsListener) obj).onPositionDiscontinuity(this.eventTime, this.reason, this.positionMs);
    }
}
