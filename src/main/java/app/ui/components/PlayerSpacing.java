/*
 * Holds a fixed size of 22, with iconSize defined to equal it.
 */
package app.ui.components;

public final class PlayerSpacing {

    public static final float size = 22;
    public static final float iconSize = size;
}
