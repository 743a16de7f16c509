/*
 * Enter and exit animation ids, both -1 until a caller assigns them.
 */
package app.navigation;

public final class AnimOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
}
