/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package tasks;

public final class TaskException extends RuntimeException {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
