/*
 * Two size bounds, 48 and 32, for each counter button.
 */
package app.onboarding.counter;

public final class Dimens {
    public static final float largeSize = 48;
    public static final float smallSize = 32;
}
