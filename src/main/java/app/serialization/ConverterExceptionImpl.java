/*
 * Final ConverterException subtype that passes its message and cause straight to its parent.
 */
package app.serialization;

public final class ConverterExceptionImpl extends ConverterException {
    public ConverterExceptionImpl(String message, Throwable cause) {
        super(message, cause);
    }
}
