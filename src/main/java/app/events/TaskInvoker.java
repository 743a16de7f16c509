/*
 * Chooses its callback by kind. Kinds 0 and 1 only null-check a MetricsListener, while kind 2
 * notifies an audio output listener that it was released. concat joins five strings into a new
 * builder.
 */
package app.events;

public final class TaskInvoker implements app.util.EventDispatcher.Event {
    public final int kind;

    public TaskInvoker() {
        // The no-argument constructor sets kind 2, so invoke expects an AudioOutput.Listener
        // rather than a MetricsListener.
        this.kind = 2;
    }

    public TaskInvoker(MetricsListener.EventTime eventTime) {
        this.kind = 1;
    }

    public TaskInvoker(MetricsListener.EventTime eventTime, media.MediaInfo info) {
        this.kind = 0;
    }

    public static StringBuilder concat(String s, String s1, String s2, String s3, String s4) {
        // Returns the builder, not a String, so callers can keep appending; for example,
        // "a","b","c","d","e" gives a builder holding "abcde".
        return new StringBuilder(s).append(s1).append(s2).append(s3).append(s4);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MetricsListener) obj).getClass();
                return;
            case 1:
                ((MetricsListener) obj).getClass();
                return;
            default:
                ((audio.AudioOutput.Listener) obj).onReleased();
                return;
        }
    }
}
