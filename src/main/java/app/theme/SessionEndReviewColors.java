/*
 * Holds three packed colors for a session-end review: card background, text and guide shadow.
 * Equality checks each one with Color.equalsValue, and hashCode folds them in the same order as
 * the constructor.
 */
package app.theme;

import graphics.Colors;

public final class SessionEndReviewColors {
    public final long cardBackground;
    public final long guideShadow;
    public final long text;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEndReviewColors)) {
            return false;
        }
        SessionEndReviewColors sessionEndReviewColors = (SessionEndReviewColors) obj;
        if (!Colors.same(this.cardBackground, sessionEndReviewColors.cardBackground)) {
            return false;
        }
        if (!Colors.same(this.text, sessionEndReviewColors.text)) {
            return false;
        }
        if (!Colors.same(this.guideShadow, sessionEndReviewColors.guideShadow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from cardBackground's hash times 31. HashMixer.mix folds in text with
        // multiplier 31, and guideShadow's hash is added last without mixing.
        return Long.hashCode(this.guideShadow) + c4.HashMixer.mix(Long.hashCode(this.cardBackground) * 31, 31, this.text);
    }

    public final String toString() {
        String cardBackgroundString = Colors.describe(this.cardBackground);
        String textString = Colors.describe(this.text);
        String guideShadowString = Colors.describe(this.guideShadow);
        // The printed label is SessionEndReview, not the class name, and the fields appear in
        // constructor order.
        StringBuilder builder = strings.Builders.start("SessionEndReview(cardBackground=", cardBackgroundString, ", text=", textString, ", guideShadow=");
        return strings.Builders.finish(builder, guideShadowString, ")");
    }

    public SessionEndReviewColors(long cardBackground, long text, long guideShadow) {
        this.cardBackground = cardBackground;
        this.text = text;
        this.guideShadow = guideShadow;
    }
}
