/*
 * IllegalStateException subtype that only passes its message to the superclass.
 */
package ktor.client.plugins;

public final class ClientStateException extends IllegalStateException {
  public ClientStateException(String message) {
    super(message);
  }
}
