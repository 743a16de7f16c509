/*
 * Holds three fixed icon sizes as float constants: 100, 48 and 12.
 */
package app.ui.components;

public final class IconSizes2 {
   public static final float largeSize = (float)100;
   public static final float mediumSize = (float)48;
   public static final float smallSize = (float)12;
}
