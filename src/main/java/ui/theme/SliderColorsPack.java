/*
 * Groups three long colors for the plain, buffered and progress backgrounds and gives them value
 * semantics; every method walks the fields in constructor order, so adding a field means updating
 * the constructor, equals, hashCode and toString together.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para o componente Slider
 */
public final class SliderColorsPack {
    public final long background;
    public final long bufferedBackground;
    public final long progressBackground;

    public SliderColorsPack(long background, long bufferedBackground, long progressBackground) {
        this.background = background;
        this.bufferedBackground = bufferedBackground;
        this.progressBackground = progressBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SliderColorsPack)) return false;
        SliderColorsPack that = (SliderColorsPack) other;
        // The chain of c calls short-circuits, so later fields are not examined once an earlier
        // pair fails.
        return c(this.background, that.background)
            && c(this.bufferedBackground, that.bufferedBackground)
            && c(this.progressBackground, that.progressBackground);
    }

    @Override
    public final int hashCode() {
        // For background 1, buffered 1 and progress 1, the steps are 1, 32 and 993.
        int result = Long.hashCode(background);
        result = 31 * result + Long.hashCode(bufferedBackground);
        result = 31 * result + Long.hashCode(progressBackground);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SliderColorsPack(background=").append(i(background));
        sb.append(", bufferedBackground=").append(i(bufferedBackground));
        sb.append(", progressBackground=").append(i(progressBackground));
        sb.append(")");
        return sb.toString();
    }
}
