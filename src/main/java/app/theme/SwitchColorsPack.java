/*
 * Immutable value of five packed colours for a toggle: a main colour and a track colour for each
 * of the checked and unchecked states, plus a border colour used when unchecked. Like the other
 * colour packs, equals, hashCode and toString all follow declaration order, so a field change must
 * be made in all three.
 */
package app.theme;

import graphics.Colors;

public final class SwitchColorsPack {
    public final long checkedColor;
    public final long uncheckedColor;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;

    /**
     * All five arguments are longs in this fixed order; DefaultTheme passes one literal for
     * checkedColor, uncheckedColor and uncheckedBorderColor.
     */
    public SwitchColorsPack(long checkedColor, long uncheckedColor, long checkedTrackColor, long uncheckedTrackColor, long uncheckedBorderColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchColorsPack)) {
            return false;
        }
        SwitchColorsPack switchColorsPack = (SwitchColorsPack) obj;
        if (!Colors.same(this.checkedColor, switchColorsPack.checkedColor) || !Colors.same(this.uncheckedColor, switchColorsPack.uncheckedColor) || !Colors.same(this.checkedTrackColor, switchColorsPack.checkedTrackColor) || !Colors.same(this.uncheckedTrackColor, switchColorsPack.uncheckedTrackColor) || !Colors.same(this.uncheckedBorderColor, switchColorsPack.uncheckedBorderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts with 31 times Long.hashCode(checkedColor) and folds in the next three
        // fields via HashMix.mix. Long.hashCode(uncheckedBorderColor) is then added to the result.
        int hash = c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.checkedColor) * 31, 31, this.uncheckedColor), 31, this.checkedTrackColor), 31, this.uncheckedTrackColor);
        return Long.hashCode(this.uncheckedBorderColor) + hash;
    }

    @Override
    public final String toString() {
        // Produces SwitchColorsPack(checkedColor=..., ..., uncheckedBorderColor=...) with
        // Colors.describe formatting; BuilderEnd.end appends the last pieces and returns the
        // string.
        StringBuilder builder = strings.Builders.start("SwitchColorsPack(checkedColor=", Colors.describe(this.checkedColor), ", uncheckedColor=", Colors.describe(this.uncheckedColor), ", checkedTrackColor=");
        strings.Builders.appendAll(builder, Colors.describe(this.checkedTrackColor), ", uncheckedTrackColor=", Colors.describe(this.uncheckedTrackColor), ", uncheckedBorderColor=");
        return strings.Builders.finish(builder, Colors.describe(this.uncheckedBorderColor), ")");
    }
}
