/*
 * Two mutable flags, inclusive and saveState, both false until set.
 */
package app.navigation;

public final class PopUpOptions {
    public boolean inclusive;
    public boolean saveState;
}
