/*
 * Holds one horizontal padding value, 64, as a float constant.
 */
package app.ui.components;

public final class PaddingSizes {
   public static final float horizontalPadding = (float)64;
}
