/*
 * Three fixed float sizes, from 30 up to 200, kept as constants.
 */
package home;

public final class HomeDimens {
    public static final float smallSize = 106;
    public static final float tinySize = 30;
    public static final float largeSize = 200;
}
