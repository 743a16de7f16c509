/*
 * Holds three packed color longs for a dialog (background, content, scrim) as an immutable value
 * with field-wise equality, hashing and a readable string. The longs are opaque here: they are
 * compared, hashed and printed only through ColorDefaults, Long.hashCode and MixedHelper, and all
 * three methods take the fields in constructor order.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;
import app.format.StringFinisher;

public final class DialogColorsPack {
    public final long background;
    public final long content;
    public final long scrimColor;

    public DialogColorsPack(long background, long content, long scrimColor) {
        this.background = background;
        this.content = content;
        this.scrimColor = scrimColor;
    }

    /**
     * An identical reference returns true at once, and instanceof rejects null and other types.
     * The fields are then compared with ColorDefaults.areEqual, and the first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogColorsPack)) {
            return false;
        }
        DialogColorsPack otherObj = (DialogColorsPack) other;
        if (!ColorDefaults.areEqual(this.background, otherObj.background)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.content, otherObj.content)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.scrimColor, otherObj.scrimColor)) {
            return false;
        }
        return true;
    }

    /**
     * The background hash times 31 is passed to MixedHelper.hash together with 31 and content, and
     * the Long.hashCode of scrimColor is added to that result.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.scrimColor)
                + MixedHelper.hash(Long.hashCode(this.background) * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        String background = ColorDefaults.colorToString(this.background);
        String content = ColorDefaults.colorToString(this.content);
        String scrimColor = ColorDefaults.colorToString(this.scrimColor);
        StringBuilder builder = TaskInvoker.newBuilder("DialogColorsPack(background=", background, ", content=", content, ", scrimColor=");
        return StringFinisher.finish(builder, scrimColor, ")");
    }
}
