/*
 * Holds the background colors for success, error, info and warning messages. They are compared,
 * hashed and printed field by field in constructor order, which differs from the declared order.
 */
package app.theme;

import graphics.Colors;

public final class UserMessageColors {
    public final long errorBackground;
    public final long infoBackground;
    public final long successBackground;
    public final long warningBackground;

    /**
     * The order is success, error, info, warning; all four are long, so a swapped pair compiles
     * and colors the wrong kind of message.
     */
    public UserMessageColors(long successBackground, long errorBackground, long infoBackground, long warningBackground) {
        this.successBackground = successBackground;
        this.errorBackground = errorBackground;
        this.infoBackground = infoBackground;
        this.warningBackground = warningBackground;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMessageColors)) {
            return false;
        }
        UserMessageColors userMessageColors = (UserMessageColors) obj;
        return Colors.same(this.successBackground, userMessageColors.successBackground) && Colors.same(this.errorBackground, userMessageColors.errorBackground) && Colors.same(this.infoBackground, userMessageColors.infoBackground) && Colors.same(this.warningBackground, userMessageColors.warningBackground);
    }

    public final int hashCode() {
        // Seeds with successBackground's hash times 31, folds errorBackground and infoBackground
        // through HashHelper.combineHash with 31, and adds warningBackground's hash last.
        return Long.hashCode(this.warningBackground) + c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.successBackground) * 31, 31, this.errorBackground), 31, this.infoBackground);
    }

    public final String toString() {
        String successBackgroundString = Colors.describe(this.successBackground);
        String errorBackgroundString = Colors.describe(this.errorBackground);
        String infoBackgroundString = Colors.describe(this.infoBackground);
        String warningBackgroundString = Colors.describe(this.warningBackground);
        // The output is labeled UserMessage; begin writes success and error, and
        // CallbackHandler.appendFour adds info, warning and the closing parenthesis.
        StringBuilder begin = strings.Builders.start("UserMessage(successBackground=", successBackgroundString, ", errorBackground=", errorBackgroundString, ", infoBackground=");
        return strings.Builders.finish(begin, infoBackgroundString, ", warningBackground=", warningBackgroundString, ")");
    }
}
