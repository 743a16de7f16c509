/*
 * Returns a copy of the given PlayerScreenState with the third argument set to $enabled. The other
 * nulls, zeros and falses are placeholders that copy$default fills from the original according to
 * the mask.
 */
package player;

import kotlin.jvm.functions.Function1;

public final class ToggleFlagFunction implements Function1 {
    public final boolean $enabled;

    public ToggleFlagFunction(boolean enabled) {
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {
        return PlayerScreenState.copy$default((PlayerScreenState) state, null, null, $enabled, null, null, null, null,
                false, 0L, 0.0F, 0.0F, null, null, null, null, false, null, false, null, 33554423);
    }
}
