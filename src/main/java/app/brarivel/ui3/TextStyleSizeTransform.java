/*
 * Turns a player screen state into a copy that shows offset itself formatted as time, with the
 * float pair set to fromValue and 1.0. Unlike the scaled variant, it never reads the state's
 * position.
 */
package app.brarivel.ui3;

import app.util.ext.TimeUtils;

import kotlin.jvm.functions.Function1;

public final class TextStyleSizeTransform implements Function1 {
    public final long offset;
    public final float fromValue;

    public TextStyleSizeTransform(float fromValue, long offset) {
        this.offset = offset;
        this.fromValue = fromValue;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlayerScreenState.copy$default((PlayerScreenState) obj, TimeUtils.formatDuration(this.offset), null, false, null, null, null, null, false, 0L, this.fromValue, 1.0f, null, null, null, null, false, null, false, null, 67059709);
    }
}
