/*
 * Delivers a repeat-mode change to a MetricsListener.
 */
package app.events;

public final class IntEventInvoker implements app.util.EventDispatcher.Event {
    public final int repeatMode;

    public IntEventInvoker(MetricsListener.EventTime eventTime, int repeatMode, media.PlaybackHost.Position oldPosition, media.PlaybackHost.Position newPosition) {
        // Only the repeat mode is kept; the event time and both positions are dropped.
        this.repeatMode = repeatMode;
    }

    @Override
    public final void invoke(Object obj) {
        MetricsListener metricsListener = (MetricsListener) obj;
        metricsListener.getClass();
        metricsListener.onRepeatModeChanged(this.repeatMode);
    }
}
