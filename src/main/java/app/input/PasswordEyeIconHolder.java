/*
 * Holds the password eye icon as a shared composable lambda instance.
 */
package app.input;

public final class PasswordEyeIconHolder {
    public static final r1.h_2 passwordEyeIcon = new r1.h_2(680668122, PasswordEyeIconContent.INSTANCE, false);
}
