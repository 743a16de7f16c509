/*
 * Holds fixed float sizes: two icon sizes and one small padding.
 */
package app.content2;

public final class CatalogIconSizes {

    public static final float iconSizeSmall = 28;
    public static final float iconSizeLarge = 32;
    public static final float paddingSmall = 12f;
}
