/*
 * Holds a slider's three packed colors: the base background, the buffered part and the progress
 * part. Equality, hash and text each cover all three in the order background, bufferedBackground,
 * progressBackground.
 */
package app.theme;

import graphics.Colors;

public final class SliderColorsPack {
    public final long background;
    public final long bufferedBackground;
    public final long progressBackground;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderColorsPack)) {
            return false;
        }
        SliderColorsPack sliderColorsPack = (SliderColorsPack) obj;
        // Each field goes through Color.equalsValue, and the first mismatch ends the check with
        // false.
        if (!Colors.same(this.background, sliderColorsPack.background)) {
            return false;
        }
        if (!Colors.same(this.bufferedBackground, sliderColorsPack.bufferedBackground)) {
            return false;
        }
        if (!Colors.same(this.progressBackground, sliderColorsPack.progressBackground)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash follows the usual 31-based chain. background's hash times 31 is the seed,
        // bufferedBackground is folded in by HashMixer.mix, and progressBackground's hash is added
        // last.
        return Long.hashCode(this.progressBackground) + c4.HashMixer.mix(Long.hashCode(this.background) * 31, 31, this.bufferedBackground);
    }

    public final String toString() {
        String backgroundString = Colors.describe(this.background);
        String bufferedBackgroundString = Colors.describe(this.bufferedBackground);
        String progressBackgroundString = Colors.describe(this.progressBackground);
        // start writes the first two fields and the third label; BuilderTail.finish appends the
        // last value and the closing parenthesis.
        StringBuilder builder = strings.Builders.start("SliderColorsPack(background=", backgroundString, ", bufferedBackground=", bufferedBackgroundString,
                ", progressBackground=");
        return strings.Builders.finish(builder, progressBackgroundString, ")");
    }

    /**
     * The parameter order matches the field order used by equals and hashCode.
     */
    public SliderColorsPack(long background, long bufferedBackground, long progressBackground) {
        this.background = background;
        this.bufferedBackground = bufferedBackground;
        this.progressBackground = progressBackground;
    }
}
