/*
 * Immutable holder of seven long values for overlay uses: four cover variants, a screen dim, an
 * image tint and a button. Each field is compared, hashed and printed in constructor order.
 * Because equality is by value, a pack rebuilt from the same seven arguments equals the earlier
 * one.
 */
package app.theme;

import graphics.Colors;

public final class OverlayColorsPack {
    public final long cover;
    public final long coverStrong;
    public final long coverSubtle;
    public final long coverFaint;
    public final long screenDim;
    public final long imageTint;
    public final long button;

    /**
     * All arguments are same-typed positional longs. Swapping coverSubtle and coverFaint at a call
     * site compiles but changes both equality and hash.
     */
    public OverlayColorsPack(long cover, long coverStrong, long coverSubtle, long coverFaint, long screenDim, long imageTint, long button) {
        this.cover = cover;
        this.coverStrong = coverStrong;
        this.coverSubtle = coverSubtle;
        this.coverFaint = coverFaint;
        this.screenDim = screenDim;
        this.imageTint = imageTint;
        this.button = button;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayColorsPack)) {
            return false;
        }
        // Any field failing Colors.same ends the check with false. Null and other classes are
        // rejected by the instanceof test before the cast.
        OverlayColorsPack otherPack = (OverlayColorsPack) other;
        if (!Colors.same(this.cover, otherPack.cover)) {
            return false;
        }
        if (!Colors.same(this.coverStrong, otherPack.coverStrong)) {
            return false;
        }
        if (!Colors.same(this.coverSubtle, otherPack.coverSubtle)) {
            return false;
        }
        if (!Colors.same(this.coverFaint, otherPack.coverFaint)) {
            return false;
        }
        if (!Colors.same(this.screenDim, otherPack.screenDim)) {
            return false;
        }
        if (!Colors.same(this.imageTint, otherPack.imageTint)) {
            return false;
        }
        if (!Colors.same(this.button, otherPack.button)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.cover);
        // Starting from cover's hash times 31, nested HashMixer.mix calls with 31 bring in
        // coverStrong, coverSubtle, coverFaint, screenDim and imageTint in that order. button's
        // Long.hashCode is added last.
        return Long.hashCode(this.button) + c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(c4.HashMixer.mix(result * 31, 31, this.coverStrong), 31, this.coverSubtle), 31, this.coverFaint), 31, this.screenDim), 31, this.imageTint);
    }

    @Override
    public final String toString() {
        String cover = Colors.describe(this.cover);
        String coverStrong = Colors.describe(this.coverStrong);
        String coverSubtle = Colors.describe(this.coverSubtle);
        String coverFaint = Colors.describe(this.coverFaint);
        String screenDim = Colors.describe(this.screenDim);
        String imageTint = Colors.describe(this.imageTint);
        String button = Colors.describe(this.button);
        // The first literal holds the class name and "cover=". Each later literal names the field
        // whose string follows it in the next call.
        StringBuilder sb = strings.Builders.start("OverlayColorsPack(cover=", cover, ", coverStrong=", coverStrong, ", coverSubtle=");
        strings.Builders.appendAll(sb, coverSubtle, ", coverFaint=", coverFaint, ", screenDim=");
        strings.Builders.appendAll(sb, screenDim, ", imageTint=", imageTint, ", button=");
        return strings.Builders.finish(sb, button, ")");
    }
}
