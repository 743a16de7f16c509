/*
 * Holds four packed background color longs for user messages (success, error, info, warning) as an
 * immutable value with field-wise equality, hashing and a readable string. All three methods
 * follow the constructor order success, error, info, warning, which differs from the alphabetical
 * field declarations.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;

public final class UserMessageColorsPack {
    public final long errorBackground;
    public final long infoBackground;
    public final long successBackground;
    public final long warningBackground;

    /**
     * These are four positional longs, so passing them in a different order compiles and silently
     * swaps the message colors.
     */
    public UserMessageColorsPack(long successBackground, long errorBackground, long infoBackground,
            long warningBackground) {
        this.successBackground = successBackground;
        this.errorBackground = errorBackground;
        this.infoBackground = infoBackground;
        this.warningBackground = warningBackground;
    }

    /**
     * Returns false at the first background that ColorDefaults.areEqual reports as different, and
     * null fails instanceof.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMessageColorsPack)) {
            return false;
        }
        UserMessageColorsPack otherObj = (UserMessageColorsPack) other;
        if (!ColorDefaults.areEqual(this.successBackground, otherObj.successBackground)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.errorBackground, otherObj.errorBackground)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.infoBackground, otherObj.infoBackground)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.warningBackground, otherObj.warningBackground)) {
            return false;
        }
        return true;
    }

    /**
     * The successBackground hash times 31 is folded with errorBackground and infoBackground
     * through MixedHelper.hash. The Long.hashCode of warningBackground is added last.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        return Long.hashCode(this.warningBackground)
                + MixedHelper.hash(MixedHelper.hash(
                        Long.hashCode(this.successBackground) * 31, 31,
                        this.errorBackground), 31,
                        this.infoBackground);
    }

    /**
     * The label is UserMessage(. newBuilder writes the first two backgrounds, and
     * AppStartupState.appendTail adds infoBackground, warningBackground and the closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        String successBackground = ColorDefaults.colorToString(this.successBackground);
        String errorBackground = ColorDefaults.colorToString(this.errorBackground);
        String infoBackground = ColorDefaults.colorToString(this.infoBackground);
        String warningBackground = ColorDefaults.colorToString(this.warningBackground);
        StringBuilder builder = TaskInvoker.newBuilder("UserMessage(successBackground=", successBackground, ", errorBackground=",
                errorBackground, ", infoBackground=");
        return AppStartupState.appendTail(builder, infoBackground, ", warningBackground=", warningBackground, ")");
    }
}
