/*
 * IOException whose message has the status code added: "Timeout" with 500 becomes "Timeout, status
 * code: 500", and the cause is kept.
 */
package media.cache;

import java.io.IOException;

public final class InvalidResponseException extends IOException {
    public InvalidResponseException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
