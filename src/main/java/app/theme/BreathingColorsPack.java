/*
 * Six packed colors in three pairs: background start and end, ring track and progress, and glow
 * center and edge. The class is a pure value. Equals, hashCode and toString all walk the fields in
 * constructor order, so any new field must go into all three at the same position.
 */
package app.theme;

import graphics.Colors;

public final class BreathingColorsPack {
    public final long backgroundEnd;
    public final long backgroundStart;
    public final long glowCenter;
    public final long glowEdge;
    public final long ringProgress;
    public final long ringTrack;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BreathingColorsPack)) {
            return false;
        }
        BreathingColorsPack breathingColorsPack = (BreathingColorsPack) obj;
        // Fields are checked one at a time and the first mismatch returns false. So two packs that
        // differ only in glowEdge still compare five fields first.
        if (!Colors.same(this.backgroundStart, breathingColorsPack.backgroundStart)) {
            return false;
        }
        if (!Colors.same(this.backgroundEnd, breathingColorsPack.backgroundEnd)) {
            return false;
        }
        if (!Colors.same(this.ringTrack, breathingColorsPack.ringTrack)) {
            return false;
        }
        if (!Colors.same(this.ringProgress, breathingColorsPack.ringProgress)) {
            return false;
        }
        if (!Colors.same(this.glowCenter, breathingColorsPack.glowCenter)) {
            return false;
        }
        if (!Colors.same(this.glowEdge, breathingColorsPack.glowEdge)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nested HashMixer.mix calls apply the 31-multiplier chain from backgroundStart out
        // through glowCenter. glowEdge's hash is added at the end rather than mixed.
        return Long.hashCode(this.glowEdge) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.backgroundStart) * 31, 31, this.backgroundEnd), 31, this.ringTrack), 31, this.ringProgress), 31, this.glowCenter);
    }

    public final String toString() {
        String backgroundStartString = Colors.describe(this.backgroundStart);
        String backgroundEndString = Colors.describe(this.backgroundEnd);
        String ringTrackString = Colors.describe(this.ringTrack);
        String ringProgressString = Colors.describe(this.ringProgress);
        String glowCenterString = Colors.describe(this.glowCenter);
        String glowEdgeString = Colors.describe(this.glowEdge);
        // The text is built in three stages on one builder. start opens with the first two fields,
        // BuilderAppender adds the ring values and the glowCenter label, and appendFour closes
        // with glowEdge and returns the string.
        StringBuilder builder = strings.Builders.start("BreathingColorsPack(backgroundStart=", backgroundStartString, ", backgroundEnd=", backgroundEndString,
                ", ringTrack=");
        strings.Builders.appendAll(builder, ringTrackString, ", ringProgress=", ringProgressString, ", glowCenter=");
        return strings.Builders.finish(builder, glowCenterString, ", glowEdge=", glowEdgeString, ")");
    }

    public BreathingColorsPack(long backgroundStart, long backgroundEnd, long ringTrack, long ringProgress, long glowCenter, long glowEdge) {
        this.backgroundStart = backgroundStart;
        this.backgroundEnd = backgroundEnd;
        this.ringTrack = ringTrack;
        this.ringProgress = ringProgress;
        this.glowCenter = glowCenter;
        this.glowEdge = glowEdge;
    }
}
