/*
 * Checked base exception built from a message alone or from a message with its cause.
 */
package app.serialization;

/** Signals a content (de)serialization problem. */
public class ContentException extends Exception {
    public ContentException(String message) { super(message); }
    public ContentException(String message, Throwable cause) { super(message, cause); }
}
