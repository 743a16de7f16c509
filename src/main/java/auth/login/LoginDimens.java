/*
 * Holds the fixed login padding value, stored as a plain float.
 */
package auth.login;

public final class LoginDimens {

    public static final float loginPadding = 48;
}
