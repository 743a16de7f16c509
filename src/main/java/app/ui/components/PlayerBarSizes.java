/*
 * Two fixed float sizes for the player bar: size 22 and spacing 6.
 */
package app.ui.components;

public final class PlayerBarSizes {

    public static final float size = 22;
    public static final float spacing = 6;
}
