/*
 * Holds four packed color longs for a tab bar: a background and a text color for the unselected
 * state and for the selected state. Equality compares each pair through Colors.isEqual, and
 * hashing folds the fields through HashHelper.combineHash. toString prints each field through
 * Colors.asString. All three go through the fields in constructor order, and since every field is
 * final an instance never changes after construction.
 */
package app.theme;

import graphics.Colors;

public final class TabsColors {
    public final long unselectedBackground;
    public final long unselectedText;
    public final long selectedBackground;
    public final long selectedText;

    public TabsColors(long unselectedBackground, long unselectedText, long selectedBackground, long selectedText) {
        this.unselectedBackground = unselectedBackground;
        this.unselectedText = unselectedText;
        this.selectedBackground = selectedBackground;
        this.selectedText = selectedText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabsColors)) {
            return false;
        }
        TabsColors tabsColors = (TabsColors) obj;
        return Colors.same(this.unselectedBackground, tabsColors.unselectedBackground) && Colors.same(this.unselectedText, tabsColors.unselectedText) && Colors.same(this.selectedBackground, tabsColors.selectedBackground) && Colors.same(this.selectedText, tabsColors.selectedText);
    }

    public final int hashCode() {
        // Starts from unselectedBackground's hash times 31, passes it with 31 to
        // HashHelper.combineHash for unselectedText and then selectedBackground, and adds
        // selectedText's hash last; reordering these steps changes every hash.
        return Long.hashCode(this.selectedText) + c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.unselectedBackground) * 31, 31, this.unselectedText), 31, this.selectedBackground);
    }

    public final String toString() {
        String unselectedBackgroundString = Colors.describe(this.unselectedBackground);
        String unselectedTextString = Colors.describe(this.unselectedText);
        String selectedBackgroundString = Colors.describe(this.selectedBackground);
        String selectedTextString = Colors.describe(this.selectedText);
        // The output is labeled TabsColorsPack rather than with the class name; begin writes the
        // first five pieces and CallbackHandler.appendFour adds the last field and the closing
        // parenthesis.
        StringBuilder begin = strings.Builders.start("TabsColorsPack(unselectedBackground=", unselectedBackgroundString, ", unselectedText=", unselectedTextString, ", selectedBackground=");
        return strings.Builders.finish(begin, selectedBackgroundString, ", selectedText=", selectedTextString, ")");
    }
}
