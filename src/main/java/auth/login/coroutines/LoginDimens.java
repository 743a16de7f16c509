/*
 * Holds a single float constant, 48, named iconSize.
 */
package auth.login.coroutines;

public final class LoginDimens {
    public static final float iconSize = (float) 48;
}
