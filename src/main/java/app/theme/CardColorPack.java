/*
 * Immutable value holding ten packed colours used by cards: badge background and icons, the new,
 * seen-new, soon and date labels, and an overlay for unavailable cards. Each colour is a long that
 * is compared with Colors.same in equals, folded into the hash field by field in hashCode, and
 * formatted through Colors.describe in toString. All three methods walk the fields in declaration
 * order, so adding or removing a colour means changing the constructor, equals, hashCode and
 * toString together.
 */
package app.theme;

import graphics.Colors;

public final class CardColorPack {
    public final long badgeBackground;
    public final long badgeIcon;
    public final long badgeCompletedIcon;
    public final long labelNewBackground;
    public final long labelSeenNewBackground;
    public final long labelSeenNewTextColor;
    public final long labelSoonBackground;
    public final long labelDateBackground;
    public final long labelDateTextColor;
    public final long unavailableOverlay;

    /**
     * Every argument is a long in this fixed order, so the compiler cannot catch two swapped
     * colours; DefaultTheme passes them positionally in exactly this order.
     */
    public CardColorPack(long badgeBackground, long badgeIcon, long badgeCompletedIcon, long labelNewBackground, long labelSeenNewBackground, long labelSeenNewTextColor, long labelSoonBackground, long labelDateBackground, long labelDateTextColor, long unavailableOverlay) {
        this.badgeBackground = badgeBackground;
        this.badgeIcon = badgeIcon;
        this.badgeCompletedIcon = badgeCompletedIcon;
        this.labelNewBackground = labelNewBackground;
        this.labelSeenNewBackground = labelSeenNewBackground;
        this.labelSeenNewTextColor = labelSeenNewTextColor;
        this.labelSoonBackground = labelSoonBackground;
        this.labelDateBackground = labelDateBackground;
        this.labelDateTextColor = labelDateTextColor;
        this.unavailableOverlay = unavailableOverlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so an instanceof check keeps equals symmetric; a null argument also
        // fails here and returns false.
        if (!(obj instanceof CardColorPack)) {
            return false;
        }
        CardColorPack cardColorPack = (CardColorPack) obj;
        // The chain stops at the first field that differs and checks fields in declaration order.
        if (!Colors.same(this.badgeBackground, cardColorPack.badgeBackground) || !Colors.same(this.badgeIcon, cardColorPack.badgeIcon) || !Colors.same(this.badgeCompletedIcon, cardColorPack.badgeCompletedIcon) || !Colors.same(this.labelNewBackground, cardColorPack.labelNewBackground) || !Colors.same(this.labelSeenNewBackground, cardColorPack.labelSeenNewBackground) || !Colors.same(this.labelSeenNewTextColor, cardColorPack.labelSeenNewTextColor) || !Colors.same(this.labelSoonBackground, cardColorPack.labelSoonBackground) || !Colors.same(this.labelDateBackground, cardColorPack.labelDateBackground) || !Colors.same(this.labelDateTextColor, cardColorPack.labelDateTextColor) || !Colors.same(this.unavailableOverlay, cardColorPack.unavailableOverlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(badgeBackground) times 31. Each of the next eight
        // fields is then folded in through HashMix.mix with multiplier 31, and the tenth field is
        // added on its own in the return.
        int hash = c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.badgeBackground) * 31, 31, this.badgeIcon), 31, this.badgeCompletedIcon), 31, this.labelNewBackground), 31, this.labelSeenNewBackground), 31, this.labelSeenNewTextColor), 31, this.labelSoonBackground), 31, this.labelDateBackground), 31, this.labelDateTextColor);
        return Long.hashCode(this.unavailableOverlay) + hash;
    }

    @Override
    public final String toString() {
        // The output reads CardColorPack(badgeBackground=..., ..., unavailableOverlay=...), with
        // each value formatted by Colors.describe. The text is built across several appendAll
        // calls, each taking five pieces.
        StringBuilder builder = strings.Builders.start("CardColorPack(badgeBackground=", Colors.describe(this.badgeBackground), ", badgeIcon=", Colors.describe(this.badgeIcon), ", badgeCompletedIcon=");
        strings.Builders.appendAll(builder, Colors.describe(this.badgeCompletedIcon), ", labelNewBackground=", Colors.describe(this.labelNewBackground), ", labelSeenNewBackground=");
        strings.Builders.appendAll(builder, Colors.describe(this.labelSeenNewBackground), ", labelSeenNewTextColor=", Colors.describe(this.labelSeenNewTextColor), ", labelSoonBackground=");
        strings.Builders.appendAll(builder, Colors.describe(this.labelSoonBackground), ", labelDateBackground=", Colors.describe(this.labelDateBackground), ", labelDateTextColor=");
        return strings.Builders.finish(builder, Colors.describe(this.labelDateTextColor), ", unavailableOverlay=", Colors.describe(this.unavailableOverlay), ")");
    }
}
