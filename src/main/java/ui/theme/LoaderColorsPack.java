/*
 * Pairs an indicator and a track color, both raw long values, and compares, hashes and prints them
 * field by field.
 */
package ui.theme;

import static e2.y0_2.c;
import static e2.y0_2.i;

/**
 * Paleta de cores para o componente de loader
 */
public final class LoaderColorsPack {
    public final long indicator;
    public final long track;

    public LoaderColorsPack(long indicator, long track) {
        this.indicator = indicator;
        this.track = track;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoaderColorsPack)) return false;
        LoaderColorsPack that = (LoaderColorsPack) other;
        // Both fields must pass c; indicator is checked first, and track is skipped once indicator
        // fails.
        return c(this.indicator, that.indicator)
            && c(this.track, that.track);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the indicator hash plus the track hash; for indicator 2 and track 5
        // that is 67.
        int result = Long.hashCode(indicator);
        result = 31 * result + Long.hashCode(track);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoaderColorsPack(indicator=").append(i(indicator));
        sb.append(", track=").append(i(track));
        sb.append(")");
        return sb.toString();
    }
}
