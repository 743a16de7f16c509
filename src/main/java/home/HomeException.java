/*
 * Checked exception that carries only a message string.
 */
package home;

public final class HomeException extends Exception {
    public HomeException(String str) {
        super(str);
    }
}
