/*
 * A single icon size constant of 64, set in the static initializer.
 */
package app.header;

public final class IconSizeTokens {
    public static final float iconSize;

    static {
        iconSize = 64.0f;
    }
}
