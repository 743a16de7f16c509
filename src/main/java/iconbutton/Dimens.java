/*
 * Height 32 and width 48 for each BinaryChoiceLayout button.
 */
package iconbutton;

public final class Dimens {
    public static final float smallSpacing;
    public static final float largeSpacing;

    static {
        smallSpacing = 32;
        largeSpacing = 48;
    }
}
