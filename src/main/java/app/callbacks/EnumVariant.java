package app.callbacks;

import app.text2.TrimmedCancellationException;

/**
 * Forwards the message and the int unchanged to TrimmedCancellationException.
 */
public final class EnumVariant extends TrimmedCancellationException {
    public EnumVariant(String message, int i) {
        super(message, i);
    }
}
