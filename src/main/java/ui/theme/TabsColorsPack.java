/*
 * Holds the four tab colors, background and text for the selected and unselected states, as an
 * immutable value object with field-by-field equality, hashing and text.
 */
package ui.theme;

import app.dispatch.MixedHelper;

import colors.ColorDefaults;

import strings.StringBuilderFactory;

public final class TabsColorsPack {
    public final long unselectedBackground;
    public final long unselectedText;
    public final long selectedBackground;
    public final long selectedText;

    public TabsColorsPack(long unselectedBackground, long unselectedText, long selectedBackground, long selectedText) {
        this.unselectedBackground = unselectedBackground;
        this.unselectedText = unselectedText;
        this.selectedBackground = selectedBackground;
        this.selectedText = selectedText;
    }

    /**
     * Compares the four colors in declaration order through ColorDefaults.colorEquals and returns
     * false at the first difference. Null or another class is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabsColorsPack)) return false;
        TabsColorsPack pack = (TabsColorsPack) other;
        if (!ColorDefaults.colorEquals(this.unselectedBackground, pack.unselectedBackground)) return false;
        if (!ColorDefaults.colorEquals(this.unselectedText, pack.unselectedText)) return false;
        if (!ColorDefaults.colorEquals(this.selectedBackground, pack.selectedBackground)) return false;
        if (!ColorDefaults.colorEquals(this.selectedText, pack.selectedText)) return false;
        return true;
    }

    /**
     * unselectedBackground's hash times 31 goes through two nested MixedHelper.hash calls, with
     * unselectedText and then selectedBackground. selectedText's hash is added last.
     */
    @Override
    public final int hashCode() {
        // Reading the field makes sure the color helper class is initialized.
        int result = ColorDefaults.initMarker;
        int hash = Long.hashCode(this.unselectedBackground) * 31;
        int hash2 = MixedHelper.hash(MixedHelper.hash(hash, 31, this.unselectedText), 31, this.selectedBackground);
        return Long.hashCode(this.selectedText) + hash2;
    }

    /**
     * With only four fields the text needs no TextAppender step. start takes the first two colors,
     * and ToStringHelper.finish adds the last two and the closing parenthesis.
     */
    @Override
    public final String toString() {
        String unselectedBackground = ColorDefaults.colorToString(this.unselectedBackground);
        String unselectedText = ColorDefaults.colorToString(this.unselectedText);
        String selectedBackground = ColorDefaults.colorToString(this.selectedBackground);
        String selectedText = ColorDefaults.colorToString(this.selectedText);

        StringBuilder builder = StringBuilderFactory.start("TabsColorsPack(unselectedBackground=", unselectedBackground, ", unselectedText=", unselectedText, ", selectedBackground=");
        return ToStringHelper.finish(builder, selectedBackground, ", selectedText=", selectedText, ")");
    }
}
