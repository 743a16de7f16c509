/*
 * Unchecked exception that carries only a message and no cause.
 */
package image.request;

public final class InvalidRequestException extends RuntimeException {

    public InvalidRequestException(String str) {
        super(str);
    }
}
