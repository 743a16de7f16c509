/*
 * Immutable holder of nine long values for a volume slider: thumb, active track, inactive track
 * and icon in the enabled state, the same four in the disabled state, plus a thumb shadow. equals,
 * hashCode and toString each walk the nine fields in constructor order. Packs built from identical
 * arguments are therefore interchangeable in comparisons and as map keys. A new field has to be
 * added to all three methods at the same position.
 */
package app.theme;

import graphics.Colors;

public final class VolumeSliderColorsPack {
    public final long enabledThumb;
    public final long enabledActiveTrack;
    public final long enabledInactiveTrack;
    public final long enabledIcon;
    public final long disabledThumb;
    public final long disabledActiveTrack;
    public final long disabledInactiveTrack;
    public final long disabledIcon;
    public final long thumbShadow;

    /**
     * All nine arguments are positional longs of one type, so swapping two at a call site still
     * compiles. The four enabled values come before the four disabled ones.
     */
    public VolumeSliderColorsPack(long enabledThumb, long enabledActiveTrack, long enabledInactiveTrack, long enabledIcon, long disabledThumb, long disabledActiveTrack, long disabledInactiveTrack, long disabledIcon, long thumbShadow) {
        this.enabledThumb = enabledThumb;
        this.enabledActiveTrack = enabledActiveTrack;
        this.enabledInactiveTrack = enabledInactiveTrack;
        this.enabledIcon = enabledIcon;
        this.disabledThumb = disabledThumb;
        this.disabledActiveTrack = disabledActiveTrack;
        this.disabledInactiveTrack = disabledInactiveTrack;
        this.disabledIcon = disabledIcon;
        this.thumbShadow = thumbShadow;
    }

    /**
     * Stops at the first of the nine fields, in declaration order, where Colors.same fails. Null or
     * an instance of another class returns false before any field is read.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolumeSliderColorsPack)) {
            return false;
        }
        VolumeSliderColorsPack otherPack = (VolumeSliderColorsPack) other;
        if (!Colors.same(this.enabledThumb, otherPack.enabledThumb)) {
            return false;
        }
        if (!Colors.same(this.enabledActiveTrack, otherPack.enabledActiveTrack)) {
            return false;
        }
        if (!Colors.same(this.enabledInactiveTrack, otherPack.enabledInactiveTrack)) {
            return false;
        }
        if (!Colors.same(this.enabledIcon, otherPack.enabledIcon)) {
            return false;
        }
        if (!Colors.same(this.disabledThumb, otherPack.disabledThumb)) {
            return false;
        }
        if (!Colors.same(this.disabledActiveTrack, otherPack.disabledActiveTrack)) {
            return false;
        }
        if (!Colors.same(this.disabledInactiveTrack, otherPack.disabledInactiveTrack)) {
            return false;
        }
        if (!Colors.same(this.disabledIcon, otherPack.disabledIcon)) {
            return false;
        }
        if (!Colors.same(this.thumbShadow, otherPack.thumbShadow)) {
            return false;
        }
        return true;
    }

    /**
     * Seven nested HashMixer.mix calls, each given 31 and the next field from enabledActiveTrack
     * through disabledIcon, are seeded with enabledThumb's Long.hashCode times 31. thumbShadow's
     * Long.hashCode is added outside them, and all of this is wrapping int arithmetic.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.enabledThumb);
        return Long.hashCode(this.thumbShadow) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(result * 31, 31, this.enabledActiveTrack), 31, this.enabledInactiveTrack), 31, this.enabledIcon), 31, this.disabledThumb), 31, this.disabledActiveTrack), 31, this.disabledInactiveTrack), 31, this.disabledIcon);
    }

    @Override
    public final String toString() {
        String enabledThumb = Colors.describe(this.enabledThumb);
        String enabledActiveTrack = Colors.describe(this.enabledActiveTrack);
        String enabledInactiveTrack = Colors.describe(this.enabledInactiveTrack);
        String enabledIcon = Colors.describe(this.enabledIcon);
        String disabledThumb = Colors.describe(this.disabledThumb);
        String disabledActiveTrack = Colors.describe(this.disabledActiveTrack);
        String disabledInactiveTrack = Colors.describe(this.disabledInactiveTrack);
        String disabledIcon = Colors.describe(this.disabledIcon);
        String thumbShadow = Colors.describe(this.thumbShadow);
        // Output starts with "VolumeSlider(", not the class name. Each Builders.appendAll call
        // takes one field string, its following label, the next field string and the label after
        // that, so every label must stay next to the field it precedes.
        StringBuilder sb = strings.Builders.start("VolumeSlider(enabledThumb=", enabledThumb, ", enabledActiveTrack=", enabledActiveTrack, ", enabledInactiveTrack=");
        strings.Builders.appendAll(sb, enabledInactiveTrack, ", enabledIcon=", enabledIcon, ", disabledThumb=");
        strings.Builders.appendAll(sb, disabledThumb, ", disabledActiveTrack=", disabledActiveTrack, ", disabledInactiveTrack=");
        strings.Builders.appendAll(sb, disabledInactiveTrack, ", disabledIcon=", disabledIcon, ", thumbShadow=");
        return strings.Builders.finish(sb, thumbShadow, ")");
    }
}
