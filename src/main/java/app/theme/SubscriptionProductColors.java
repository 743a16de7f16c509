/*
 * Seven packed colors for a subscription product: base and selected backgrounds, a selected
 * border, badge and best-badge backgrounds, an accent and a benefit line. The type only holds and
 * compares these values. Equality, hash and text follow the constructor order, and the printed
 * label is SubscriptionProduct.
 */
package app.theme;

import graphics.Colors;

public final class SubscriptionProductColors {
    public final long accent;
    public final long background;
    public final long badgeBackground;
    public final long benefitLine;
    public final long bestBadgeBackground;
    public final long selectedBackground;
    public final long selectedBorder;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionProductColors)) {
            return false;
        }
        SubscriptionProductColors subscriptionProductColors = (SubscriptionProductColors) obj;
        // All seven fields must match under Color.equalsValue; checking stops at the first one
        // that differs.
        if (!Colors.same(this.background, subscriptionProductColors.background)) {
            return false;
        }
        if (!Colors.same(this.selectedBackground, subscriptionProductColors.selectedBackground)) {
            return false;
        }
        if (!Colors.same(this.selectedBorder, subscriptionProductColors.selectedBorder)) {
            return false;
        }
        if (!Colors.same(this.badgeBackground, subscriptionProductColors.badgeBackground)) {
            return false;
        }
        if (!Colors.same(this.bestBadgeBackground, subscriptionProductColors.bestBadgeBackground)) {
            return false;
        }
        if (!Colors.same(this.accent, subscriptionProductColors.accent)) {
            return false;
        }
        if (!Colors.same(this.benefitLine, subscriptionProductColors.benefitLine)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with 31 times background's hash. selectedBackground, selectedBorder,
        // badgeBackground, bestBadgeBackground and accent are folded in through five nested
        // HashMixer.mix calls with 31, and benefitLine's hash is added last. Adding a field means
        // adding another mix level at the matching position.
        return Long.hashCode(this.benefitLine) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.background) * 31, 31, this.selectedBackground), 31, this.selectedBorder), 31, this.badgeBackground), 31, this.bestBadgeBackground), 31, this.accent);
    }

    public final String toString() {
        // The display strings for all fields are computed before the builder exists, in the order
        // they are printed.
        String backgroundString = Colors.describe(this.background);
        String selectedBackgroundString = Colors.describe(this.selectedBackground);
        String selectedBorderString = Colors.describe(this.selectedBorder);
        String badgeBackgroundString = Colors.describe(this.badgeBackground);
        String bestBadgeBackgroundString = Colors.describe(this.bestBadgeBackground);
        String accentString = Colors.describe(this.accent);
        String benefitLineString = Colors.describe(this.benefitLine);
        // One builder carries the text. start writes the first two fields, two appendFour calls
        // each add two values with the following label, and finish appends benefitLine and the
        // closing parenthesis.
        StringBuilder builder = strings.Builders.start("SubscriptionProduct(background=", backgroundString, ", selectedBackground=", selectedBackgroundString,
                ", selectedBorder=");
        strings.Builders.appendAll(builder, selectedBorderString, ", badgeBackground=", badgeBackgroundString, ", bestBadgeBackground=");
        strings.Builders.appendAll(builder, bestBadgeBackgroundString, ", accent=", accentString, ", benefitLine=");
        return strings.Builders.finish(builder, benefitLineString, ")");
    }

    /**
     * All parameters are longs of the same type, and their order here is the order every other
     * method reads them in.
     */
    public SubscriptionProductColors(long background, long selectedBackground, long selectedBorder, long badgeBackground, long bestBadgeBackground, long accent, long benefitLine) {
        this.background = background;
        this.selectedBackground = selectedBackground;
        this.selectedBorder = selectedBorder;
        this.badgeBackground = badgeBackground;
        this.bestBadgeBackground = bestBadgeBackground;
        this.accent = accent;
        this.benefitLine = benefitLine;
    }
}
