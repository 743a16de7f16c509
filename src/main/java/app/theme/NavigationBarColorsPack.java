/*
 * Immutable holder of five long values tied to navigation bar parts: background, selected item,
 * indicator, badge and badge text. equals, hashCode and toString all work by value and walk the
 * fields in constructor order. Two packs built from the same five arguments are therefore equal
 * and hash alike.
 */
package app.theme;

import graphics.Colors;

public final class NavigationBarColorsPack {
    public final long background;
    public final long selectedItem;
    public final long indicator;
    public final long badge;
    public final long badgeText;

    public NavigationBarColorsPack(long background, long selectedItem, long indicator, long badge, long badgeText) {
        this.background = background;
        this.selectedItem = selectedItem;
        this.indicator = indicator;
        this.badge = badge;
        this.badgeText = badgeText;
    }

    /**
     * Returns false at the first field, in constructor order, where Colors.same fails, and true
     * only when all five pass. Null or any other type is rejected before a field is read.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationBarColorsPack)) {
            return false;
        }
        NavigationBarColorsPack otherPack = (NavigationBarColorsPack) other;
        if (!Colors.same(this.background, otherPack.background)) {
            return false;
        }
        if (!Colors.same(this.selectedItem, otherPack.selectedItem)) {
            return false;
        }
        if (!Colors.same(this.indicator, otherPack.indicator)) {
            return false;
        }
        if (!Colors.same(this.badge, otherPack.badge)) {
            return false;
        }
        if (!Colors.same(this.badgeText, otherPack.badgeText)) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts as background's Long.hashCode times 31 and is threaded through three nested
     * HashMixer.mix calls, each given 31 and then selectedItem, indicator and badge in turn.
     * badgeText's Long.hashCode is added last, so reordering the fields changes the hash.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.background);
        return Long.hashCode(this.badgeText) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(result * 31, 31, this.selectedItem), 31, this.indicator), 31, this.badge);
    }

    @Override
    public final String toString() {
        String background = Colors.describe(this.background);
        String selectedItem = Colors.describe(this.selectedItem);
        String indicator = Colors.describe(this.indicator);
        String badge = Colors.describe(this.badge);
        String badgeText = Colors.describe(this.badgeText);
        // The label prefix is "NavigationBar(", not the class name. Literal pieces and field
        // strings must stay interleaved in field order across the three builder calls.
        StringBuilder badgeText2 = strings.Builders.start("NavigationBar(background=", background, ", selectedItem=", selectedItem, ", indicator=");
        strings.Builders.appendAll(badgeText2, indicator, ", badge=", badge, ", badgeText=");
        return strings.Builders.finish(badgeText2, badgeText, ")");
    }
}
