/*
 * Checked exception that carries a message and an underlying cause.
 */
package app.serialization;

public class ConverterException extends Exception {
    public ConverterException(String message, Throwable cause) {
        super(message, cause);
    }
}
