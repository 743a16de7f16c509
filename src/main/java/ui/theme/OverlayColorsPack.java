/*
 * Groups seven packed color longs for overlays (cover shades, screen dim, image tint, button) into
 * an immutable value with field-wise equality, hashing and a readable string. The constructor
 * order is cover, coverStrong, coverSubtle, coverFaint, screenDim, imageTint, button, and equals,
 * hashCode and toString all follow it. The colors are opaque longs handled only through
 * ColorDefaults, Long.hashCode and MixedHelper.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;
import app.format.StringAppender;
import app.format.StringFinisher;

public final class OverlayColorsPack {
    public final long button;
    public final long cover;
    public final long coverFaint;
    public final long coverStrong;
    public final long coverSubtle;
    public final long imageTint;
    public final long screenDim;

    /**
     * These are seven positional longs, so a swapped pair compiles and silently swaps colors. Keep
     * the constructor order.
     */
    public OverlayColorsPack(long cover, long coverStrong, long coverSubtle, long coverFaint, long screenDim,
            long imageTint, long button) {
        this.cover = cover;
        this.coverStrong = coverStrong;
        this.coverSubtle = coverSubtle;
        this.coverFaint = coverFaint;
        this.screenDim = screenDim;
        this.imageTint = imageTint;
        this.button = button;
    }

    /**
     * Returns true at once for the same reference and rejects null and other types via instanceof.
     * It then checks each field and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayColorsPack)) {
            return false;
        }
        OverlayColorsPack otherObj = (OverlayColorsPack) other;
        if (!ColorDefaults.areEqual(this.cover, otherObj.cover)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.coverStrong, otherObj.coverStrong)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.coverSubtle, otherObj.coverSubtle)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.coverFaint, otherObj.coverFaint)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.screenDim, otherObj.screenDim)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.imageTint, otherObj.imageTint)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.button, otherObj.button)) {
            return false;
        }
        return true;
    }

    /**
     * The cover hash times 31 seeds five nested MixedHelper.hash calls over coverStrong through
     * imageTint. The Long.hashCode of button is added outside the chain, so it is not multiplied.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        int result = Long.hashCode(this.cover);
        return Long.hashCode(this.button)
                + MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(
                        MixedHelper.hash(MixedHelper.hash(result * 31, 31, this.coverStrong), 31,
                                this.coverSubtle), 31,
                        this.coverFaint), 31, this.screenDim), 31, this.imageTint);
    }

    /**
     * All seven strings are made before building. The text then grows five parts per call through
     * newBuilder, two append calls and finish, ending with button and the closing parenthesis.
     */
    @Override
    public final String toString() {
        String cover = ColorDefaults.colorToString(this.cover);
        String coverStrong = ColorDefaults.colorToString(this.coverStrong);
        String coverSubtle = ColorDefaults.colorToString(this.coverSubtle);
        String coverFaint = ColorDefaults.colorToString(this.coverFaint);
        String screenDim = ColorDefaults.colorToString(this.screenDim);
        String imageTint = ColorDefaults.colorToString(this.imageTint);
        String button = ColorDefaults.colorToString(this.button);
        StringBuilder builder = TaskInvoker.newBuilder("OverlayColorsPack(cover=", cover, ", coverStrong=", coverStrong, ", coverSubtle=");
        StringAppender.append(builder, coverSubtle, ", coverFaint=", coverFaint, ", screenDim=");
        StringAppender.append(builder, screenDim, ", imageTint=", imageTint, ", button=");
        return StringFinisher.finish(builder, button, ")");
    }
}
