/*
 * Six packed colors in three pairs: background start and end, ring track and progress, and glow
 * center and edge. The class is a pure value. Equals, hashCode and toString all walk the fields in
 * constructor order, so any new field must go into all three at the same position.
 */
package app.theme;

import e2.Color;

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
        if (!Color.equalsValue(this.backgroundStart, breathingColorsPack.backgroundStart)) {
            return false;
        }
        if (!Color.equalsValue(this.backgroundEnd, breathingColorsPack.backgroundEnd)) {
            return false;
        }
        if (!Color.equalsValue(this.ringTrack, breathingColorsPack.ringTrack)) {
            return false;
        }
        if (!Color.equalsValue(this.ringProgress, breathingColorsPack.ringProgress)) {
            return false;
        }
        if (!Color.equalsValue(this.glowCenter, breathingColorsPack.glowCenter)) {
            return false;
        }
        if (!Color.equalsValue(this.glowEdge, breathingColorsPack.glowEdge)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Color.sentinel;
        // Nested HashMixer.mix calls apply the 31-multiplier chain from backgroundStart out
        // through glowCenter. glowEdge's hash is added at the end rather than mixed.
        return Long.hashCode(this.glowEdge) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(Long.hashCode(this.backgroundStart) * 31, 31, this.backgroundEnd), 31, this.ringTrack), 31, this.ringProgress), 31, this.glowCenter);
    }

    public final String toString() {
        String backgroundStartString = Color.toDisplayString(this.backgroundStart);
        String backgroundEndString = Color.toDisplayString(this.backgroundEnd);
        String ringTrackString = Color.toDisplayString(this.ringTrack);
        String ringProgressString = Color.toDisplayString(this.ringProgress);
        String glowCenterString = Color.toDisplayString(this.glowCenter);
        String glowEdgeString = Color.toDisplayString(this.glowEdge);
        // The text is built in three stages on one builder. start opens with the first two fields,
        // BuilderAppender adds the ring values and the glowCenter label, and appendFour closes
        // with glowEdge and returns the string.
        StringBuilder builder = g0.BuilderStart.start("BreathingColorsPack(backgroundStart=", backgroundStartString, ", backgroundEnd=", backgroundEndString,
                ", ringTrack=");
        cp.BuilderAppender.appendFour(builder, ringTrackString, ", ringProgress=", ringProgressString, ", glowCenter=");
        return CallbackHandler.appendFour(builder, glowCenterString, ", glowEdge=", glowEdgeString, ")");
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
