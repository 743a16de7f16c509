/*
 * A value type for a top and bottom float pair, with equality and text both routed through x3.f_2
 * helpers.
 */
package app.ui.blocks;

import app.dispatch.g8_2;

import x3.f_2;

public final class BlockMargins {
    public final float top;
    public final float bottom;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlockMargins) {
                BlockMargins blockMargins = (BlockMargins) other;
                // Two margins are equal only when f_2.c accepts both the top pair and the bottom
                // pair.
                if (f_2.c(this.top, blockMargins.top) && f_2.c(this.bottom, blockMargins.bottom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the top hash plus the bottom hash, and the trailing + 0 adds
        // nothing.
        return Float.hashCode(this.bottom) + ((Float.hashCode(this.top) * 31) + 0);
    }

    public final String toString() {
        return g8_2.c("BlockMargins(top=", f_2.d(this.top), ", bottom=", f_2.d(this.bottom), ")");
    }

    public BlockMargins(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
