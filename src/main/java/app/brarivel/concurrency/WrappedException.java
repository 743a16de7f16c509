/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package app.brarivel.concurrency;

public final class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
