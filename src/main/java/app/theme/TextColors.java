/*
 * Holds seven packed text color longs and compares, hashes and prints them field by field. Every
 * method walks the fields in constructor order (primary, secondary, link, disabledLink, subText,
 * changeButton, profileLabel), not in the alphabetical order in which the fields are declared.
 */
package app.theme;

import graphics.Colors;

public final class TextColors {
    public final long changeButton;
    public final long disabledLink;
    public final long link;
    public final long primary;
    public final long profileLabel;
    public final long secondary;
    public final long subText;

    /**
     * All seven parameters are long, so a caller that swaps two of them gets no compiler error;
     * this order is the one equals, hashCode and toString follow.
     */
    public TextColors(long primary, long secondary, long link, long disabledLink, long subText, long changeButton, long profileLabel) {
        this.primary = primary;
        this.secondary = secondary;
        this.link = link;
        this.disabledLink = disabledLink;
        this.subText = subText;
        this.changeButton = changeButton;
        this.profileLabel = profileLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextColors)) {
            return false;
        }
        TextColors textColors = (TextColors) obj;
        if (!Colors.same(this.primary, textColors.primary) || !Colors.same(this.secondary, textColors.secondary) || !Colors.same(this.link, textColors.link) || !Colors.same(this.disabledLink, textColors.disabledLink) || !Colors.same(this.subText, textColors.subText) || !Colors.same(this.changeButton, textColors.changeButton) || !Colors.same(this.profileLabel, textColors.profileLabel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from primary's hash times 31, feeds secondary through changeButton one at a time
        // to HashHelper.combineHash with 31, then adds profileLabel's hash at the end.
        return Long.hashCode(this.profileLabel) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.link), 31, this.disabledLink), 31, this.subText), 31, this.changeButton);
    }

    public final String toString() {
        String primaryString = Colors.describe(this.primary);
        String secondaryString = Colors.describe(this.secondary);
        String linkString = Colors.describe(this.link);
        String disabledLinkString = Colors.describe(this.disabledLink);
        String subTextString = Colors.describe(this.subText);
        String changeButtonString = Colors.describe(this.changeButton);
        String profileLabelString = Colors.describe(this.profileLabel);
        // Each appendFour call ends with the label of the next field, whose value then opens the
        // following call; TextFinisher.finish writes profileLabel and the closing parenthesis, and
        // the whole string is labeled TextColorsPack.
        StringBuilder begin = strings.Builders.start("TextColorsPack(primary=", primaryString, ", secondary=", secondaryString, ", link=");
        strings.Builders.appendAll(begin, linkString, ", disabledLink=", disabledLinkString, ", subText=");
        strings.Builders.appendAll(begin, subTextString, ", changeButton=", changeButtonString, ", profileLabel=");
        return strings.Builders.finish(begin, profileLabelString, ")");
    }
}
