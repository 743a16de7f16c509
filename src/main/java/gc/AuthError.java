/*
 * A Throwable that carries a UiText for display instead of a message string. The detail message is
 * always null, and the cause is optional.
 */
package gc;

import app.brarivel.navigation.UiText;

public class AuthError extends Throwable {
    public final UiText text;

    public AuthError(UiText text) {
        super((String) null, (Throwable) null);
        this.text = text;
    }

    public UiText getText() {
        return this.text;
    }

    public AuthError(UiText text, Throwable cause) {
        super((String) null, cause);
        this.text = text;
    }
}
