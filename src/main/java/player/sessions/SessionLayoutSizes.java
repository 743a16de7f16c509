/*
 * Holds ITEM_SIZE, 48, the size SessionListContent applies to every session row.
 */
package player.sessions;

public final class SessionLayoutSizes {
    public static final float ITEM_SIZE;

    static {
        ITEM_SIZE = 48;
    }
}
