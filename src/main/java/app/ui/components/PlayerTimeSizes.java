/*
 * Three fixed float sizes: small 48, medium 100 and large 124.
 */
package app.ui.components;

public final class PlayerTimeSizes {

    public static final float small = 48;
    public static final float large = 124;
    public static final float medium = 100;
}
