/*
 * Four spacing floats fixed in the static initializer: small and medium are both 24, large is 8
 * and xlarge is 48.
 */
package app.theme;

public final class Dimens {
    public static final float spacingLarge;
    public static final float spacingMedium;
    public static final float spacingSmall;
    public static final float spacingXLarge;

    static {
        spacingSmall = 24;
        spacingMedium = 24;
        spacingLarge = 8;
        spacingXLarge = 48;
    }
}
