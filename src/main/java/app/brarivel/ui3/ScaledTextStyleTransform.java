/*
 * Turns a player screen state into a copy with new text and float fields. The text field holds the
 * formatted time of position minus offset, and the float pair is set to fromValue and toValue.
 */
package app.brarivel.ui3;

import app.util.ext.TimeUtils;

import kotlin.jvm.functions.Function1;

public final class ScaledTextStyleTransform implements Function1 {
    public final long offset;
    public final float fromValue;
    public final float toValue;

    public ScaledTextStyleTransform(float fromValue, float toValue, long offset) {
        this.offset = offset;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerScreenState playerScreenState = (PlayerScreenState) obj;
        // Example: a position of 90000 and an offset of 30000 format 60000. A position below
        // offset formats a negative value.
        return PlayerScreenState.copy$default(playerScreenState, TimeUtils.formatDuration(playerScreenState.position - this.offset), null, false, null, null, null, null, false, 0L, this.fromValue, this.toValue, null, null, null, null, false, null, false, null, 67059709);
    }
}
