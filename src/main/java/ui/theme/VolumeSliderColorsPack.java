/*
 * Bundles nine packed color longs for a volume slider into an immutable value: an enabled and a
 * disabled set of thumb, active track, inactive track and icon, plus a thumb shadow. equals,
 * hashCode and toString all walk the fields in constructor order: the four enabled colors, the
 * four disabled ones, then thumbShadow. The longs are opaque here and pass only through
 * ColorDefaults, Long.hashCode and MixedHelper.
 */
package ui.theme;

import app.color.ColorDefaults;
import app.dispatch.MixedHelper;
import app.events.TaskInvoker;
import app.format.StringAppender;
import app.format.StringFinisher;

public final class VolumeSliderColorsPack {
    public final long disabledActiveTrack;
    public final long disabledIcon;
    public final long disabledInactiveTrack;
    public final long disabledThumb;
    public final long enabledActiveTrack;
    public final long enabledIcon;
    public final long enabledInactiveTrack;
    public final long enabledThumb;
    public final long thumbShadow;

    /**
     * These are nine positional longs in parallel enabled and disabled groups. Shifting one
     * argument still compiles and silently moves every later color into the wrong slot.
     */
    public VolumeSliderColorsPack(long enabledThumb, long enabledActiveTrack, long enabledInactiveTrack,
            long enabledIcon, long disabledThumb, long disabledActiveTrack, long disabledInactiveTrack,
            long disabledIcon, long thumbShadow) {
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
     * After the identity and instanceof checks, the fields are compared one by one. The first
     * mismatch returns false, so later fields are not read.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolumeSliderColorsPack)) {
            return false;
        }
        VolumeSliderColorsPack otherObj = (VolumeSliderColorsPack) other;
        if (!ColorDefaults.areEqual(this.enabledThumb, otherObj.enabledThumb)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.enabledActiveTrack, otherObj.enabledActiveTrack)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.enabledInactiveTrack, otherObj.enabledInactiveTrack)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.enabledIcon, otherObj.enabledIcon)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.disabledThumb, otherObj.disabledThumb)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.disabledActiveTrack, otherObj.disabledActiveTrack)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.disabledInactiveTrack, otherObj.disabledInactiveTrack)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.disabledIcon, otherObj.disabledIcon)) {
            return false;
        }
        if (!ColorDefaults.areEqual(this.thumbShadow, otherObj.thumbShadow)) {
            return false;
        }
        return true;
    }

    /**
     * The enabledThumb hash times 31 seeds seven nested MixedHelper.hash calls, innermost
     * enabledActiveTrack and outermost disabledIcon, each with 31. The Long.hashCode of
     * thumbShadow is added after the chain.
     */
    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        int result = Long.hashCode(this.enabledThumb);
        return Long.hashCode(this.thumbShadow)
                + MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(
                        MixedHelper.hash(MixedHelper.hash(MixedHelper.hash(result * 31, 31, this.enabledActiveTrack), 31,
                                this.enabledInactiveTrack), 31,
                                this.enabledIcon), 31, this.disabledThumb),
                        31, this.disabledActiveTrack), 31,
                        this.disabledInactiveTrack), 31,
                        this.disabledIcon);
    }

    /**
     * Every color is converted before building, and the text then grows in five-part calls.
     * newBuilder writes the label and two fields, three append calls each add two fields and the
     * next name, and finish adds thumbShadow and the closing parenthesis.
     */
    @Override
    public final String toString() {
        String enabledThumb = ColorDefaults.colorToString(this.enabledThumb);
        String enabledActiveTrack = ColorDefaults.colorToString(this.enabledActiveTrack);
        String enabledInactiveTrack = ColorDefaults.colorToString(this.enabledInactiveTrack);
        String enabledIcon = ColorDefaults.colorToString(this.enabledIcon);
        String disabledThumb = ColorDefaults.colorToString(this.disabledThumb);
        String disabledActiveTrack = ColorDefaults.colorToString(this.disabledActiveTrack);
        String disabledInactiveTrack = ColorDefaults.colorToString(this.disabledInactiveTrack);
        String disabledIcon = ColorDefaults.colorToString(this.disabledIcon);
        String thumbShadow = ColorDefaults.colorToString(this.thumbShadow);
        // Each call ends with the name of the field the next call begins with, so adding or moving
        // a field means updating both neighbouring calls.
        StringBuilder builder = TaskInvoker.newBuilder("VolumeSlider(enabledThumb=", enabledThumb, ", enabledActiveTrack=",
                enabledActiveTrack, ", enabledInactiveTrack=");
        StringAppender.append(builder, enabledInactiveTrack, ", enabledIcon=", enabledIcon, ", disabledThumb=");
        StringAppender.append(builder, disabledThumb, ", disabledActiveTrack=", disabledActiveTrack, ", disabledInactiveTrack=");
        StringAppender.append(builder, disabledInactiveTrack, ", disabledIcon=", disabledIcon, ", thumbShadow=");
        return StringFinisher.finish(builder, thumbShadow, ")");
    }
}
