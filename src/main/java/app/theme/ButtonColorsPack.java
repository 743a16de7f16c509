/*
 * Nine packed button colors: primary, secondary and third backgrounds, a disabled background, the
 * normal, third and disabled text colors, a settings-button background and an overlay background.
 * The class is a plain value. equals, hashCode and toString each visit the fields in the
 * constructor's order, so all three must change together whenever a field is added, removed or
 * moved.
 */
package app.theme;

import graphics.Colors;

public final class ButtonColorsPack {
    public final long background;
    public final long disabledBackground;
    public final long disabledTextColor;
    public final long overlayBackground;
    public final long secondaryBackground;
    public final long settingsButtonBackground;
    public final long textColor;
    public final long thirdBackground;
    public final long thirdTextColor;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonColorsPack)) {
            return false;
        }
        ButtonColorsPack buttonColorsPack = (ButtonColorsPack) obj;
        // Comparison goes field by field through Color.equalsValue and returns false at the first
        // mismatch, so confirming an equal pair takes nine comparisons.
        if (!Colors.same(this.background, buttonColorsPack.background)) {
            return false;
        }
        if (!Colors.same(this.secondaryBackground, buttonColorsPack.secondaryBackground)) {
            return false;
        }
        if (!Colors.same(this.thirdBackground, buttonColorsPack.thirdBackground)) {
            return false;
        }
        if (!Colors.same(this.disabledBackground, buttonColorsPack.disabledBackground)) {
            return false;
        }
        if (!Colors.same(this.textColor, buttonColorsPack.textColor)) {
            return false;
        }
        if (!Colors.same(this.thirdTextColor, buttonColorsPack.thirdTextColor)) {
            return false;
        }
        if (!Colors.same(this.disabledTextColor, buttonColorsPack.disabledTextColor)) {
            return false;
        }
        if (!Colors.same(this.settingsButtonBackground, buttonColorsPack.settingsButtonBackground)) {
            return false;
        }
        if (!Colors.same(this.overlayBackground, buttonColorsPack.overlayBackground)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from the inside out. background's hash times 31 is the seed, and each
        // of the next seven fields, secondaryBackground through settingsButtonBackground, is
        // folded in by HashMixer.mix with multiplier 31. overlayBackground's hash is added last
        // without mixing. Packs that are equal under equals get the same hash because both read
        // the same fields.
        return Long.hashCode(this.overlayBackground) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.background) * 31, 31, this.secondaryBackground), 31, this.thirdBackground), 31, this.disabledBackground), 31, this.textColor), 31, this.thirdTextColor), 31, this.disabledTextColor), 31, this.settingsButtonBackground);
    }

    public final String toString() {
        // All nine display strings are computed up front, before the builder is opened.
        String backgroundString = Colors.describe(this.background);
        String secondaryBackgroundString = Colors.describe(this.secondaryBackground);
        String thirdBackgroundString = Colors.describe(this.thirdBackground);
        String disabledBackgroundString = Colors.describe(this.disabledBackground);
        String textColorString = Colors.describe(this.textColor);
        String thirdTextColorString = Colors.describe(this.thirdTextColor);
        String disabledTextColorString = Colors.describe(this.disabledTextColor);
        String settingsButtonBackgroundString = Colors.describe(this.settingsButtonBackground);
        String overlayBackgroundString = Colors.describe(this.overlayBackground);
        // The text is assembled in stages on one shared builder. start writes the first two fields
        // and the third label. Each appendFour call adds two values and the next label, and finish
        // closes with overlayBackground and the parenthesis.
        StringBuilder builder = strings.Builders.start("ButtonColorsPack(background=", backgroundString, ", secondaryBackground=", secondaryBackgroundString,
                ", thirdBackground=");
        strings.Builders.appendAll(builder, thirdBackgroundString, ", disabledBackground=", disabledBackgroundString, ", textColor=");
        strings.Builders.appendAll(builder, textColorString, ", thirdTextColor=", thirdTextColorString, ", disabledTextColor=");
        strings.Builders.appendAll(builder, disabledTextColorString, ", settingsButtonBackground=", settingsButtonBackgroundString, ", overlayBackground=");
        return strings.Builders.finish(builder, overlayBackgroundString, ")");
    }

    /**
     * All nine parameters are longs, so a swap will not be caught by the compiler. Callers must
     * pass them in this order, which is also the order equals checks.
     */
    public ButtonColorsPack(long background, long secondaryBackground, long thirdBackground, long disabledBackground, long textColor, long thirdTextColor, long disabledTextColor, long settingsButtonBackground, long overlayBackground) {
        this.background = background;
        this.secondaryBackground = secondaryBackground;
        this.thirdBackground = thirdBackground;
        this.disabledBackground = disabledBackground;
        this.textColor = textColor;
        this.thirdTextColor = thirdTextColor;
        this.disabledTextColor = disabledTextColor;
        this.settingsButtonBackground = settingsButtonBackground;
        this.overlayBackground = overlayBackground;
    }
}
