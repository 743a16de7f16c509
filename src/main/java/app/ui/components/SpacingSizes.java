/*
 * Defines three spacing floats, 24, 20 and 1, which are set in a static initializer.
 */
package app.ui.components;

public final class SpacingSizes {
   public static final float largeSpacing;
   public static final float mediumSpacing;
   public static final float smallSpacing;

   static {
      largeSpacing = (float)24;
      mediumSpacing = (float)20;
      smallSpacing = (float)1;
   }
}
