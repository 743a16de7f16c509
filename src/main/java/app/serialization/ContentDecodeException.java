package app.serialization;

/** Signals that a content decoding problem was caught. */
public final class ContentDecodeException extends ContentException {
    /**
     * Always needs a cause, unlike the base class's message-only constructor.
     */
    public ContentDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
