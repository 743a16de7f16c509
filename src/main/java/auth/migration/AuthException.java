/*
 * Unchecked exception that pairs a message with the throwable that caused it.
 */
package auth.migration;

public final class AuthException extends RuntimeException {
    public AuthException(String str, Throwable cause) {
        super(str, cause);
    }
}
