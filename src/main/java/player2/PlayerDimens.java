package player2;

/**
 * Sizes used by the player's duration list.
 */
public final class PlayerDimens {
    // Height of one duration row.
    public static final float RowHeight;

    static {
        // This is set in a static block, so RowHeight stays at 48 once the class is loaded.
        RowHeight = 48;
    }
}
