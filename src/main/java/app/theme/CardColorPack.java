/*
 * Immutable value holding ten packed colours used by cards: badge background and icons, the new,
 * seen-new, soon and date labels, and an overlay for unavailable cards. Each colour is a long that
 * is compared with Color2.same in equals, folded into the hash field by field in hashCode, and
 * formatted through Color2.describe in toString. All three methods walk the fields in declaration
 * order, so adding or removing a colour means changing the constructor, equals, hashCode and
 * toString together.
 */
package app.theme;

import graphics.Color2;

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
        if (!Color2.same(this.badgeBackground, cardColorPack.badgeBackground) || !Color2.same(this.badgeIcon, cardColorPack.badgeIcon) || !Color2.same(this.badgeCompletedIcon, cardColorPack.badgeCompletedIcon) || !Color2.same(this.labelNewBackground, cardColorPack.labelNewBackground) || !Color2.same(this.labelSeenNewBackground, cardColorPack.labelSeenNewBackground) || !Color2.same(this.labelSeenNewTextColor, cardColorPack.labelSeenNewTextColor) || !Color2.same(this.labelSoonBackground, cardColorPack.labelSoonBackground) || !Color2.same(this.labelDateBackground, cardColorPack.labelDateBackground) || !Color2.same(this.labelDateTextColor, cardColorPack.labelDateTextColor) || !Color2.same(this.unavailableOverlay, cardColorPack.unavailableOverlay)) {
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
        int stable = Color2.stable;
        return Long.hashCode(this.unavailableOverlay) + hash;
    }

    @Override
    public final String toString() {
        // The output reads CardColorPack(badgeBackground=..., ..., unavailableOverlay=...), with
        // each value formatted by Color2.describe. The text is built across several appendAll
        // calls, each taking five pieces.
        StringBuilder builder = strings.Builders.start("CardColorPack(badgeBackground=", Color2.describe(this.badgeBackground), ", badgeIcon=", Color2.describe(this.badgeIcon), ", badgeCompletedIcon=");
        strings.Builders.appendAll(builder, Color2.describe(this.badgeCompletedIcon), ", labelNewBackground=", Color2.describe(this.labelNewBackground), ", labelSeenNewBackground=");
        strings.Builders.appendAll(builder, Color2.describe(this.labelSeenNewBackground), ", labelSeenNewTextColor=", Color2.describe(this.labelSeenNewTextColor), ", labelSoonBackground=");
        strings.Builders.appendAll(builder, Color2.describe(this.labelSoonBackground), ", labelDateBackground=", Color2.describe(this.labelDateBackground), ", labelDateTextColor=");
        return strings.Builders.finish(builder, Color2.describe(this.labelDateTextColor), ", unavailableOverlay=", Color2.describe(this.unavailableOverlay), ")");
    }
}
