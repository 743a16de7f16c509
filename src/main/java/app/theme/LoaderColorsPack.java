/*
 * An immutable pair of packed loader colors, indicator and track, compared and hashed by value.
 */
package app.theme;

import graphics.Colors;

public final class LoaderColorsPack {
    public final long indicator;
    public final long track;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoaderColorsPack)) {
            return false;
        }
        LoaderColorsPack loaderColorsPack = (LoaderColorsPack) obj;
        // Fields are compared through Color.equalsValue in the same order they are hashed:
        // indicator, then track.
        if (!Colors.same(this.indicator, loaderColorsPack.indicator)) {
            return false;
        }
        if (!Colors.same(this.track, loaderColorsPack.track)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the indicator's hash plus the track's hash; with hashes 1 and 2 it
        // gives 33.
        return Long.hashCode(this.track) + (Long.hashCode(this.indicator) * 31);
    }

    public final String toString() {
        String indicatorString = Colors.describe(this.indicator);
        String trackString = Colors.describe(this.track);
        // A five-part concatenation produces LoaderColorsPack(indicator=…, track=…) from the
        // colors' display strings.
        return strings.Builders.concat("LoaderColorsPack(indicator=", indicatorString,
                ", track=", trackString, ")");
    }

    public LoaderColorsPack(long indicator, long track) {
        this.indicator = indicator;
        this.track = track;
    }
}
