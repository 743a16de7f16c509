/*
 * Rebuilds the call to the screen content function from the captured values, taking only the
 * Composer from the runtime.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import callbacks.FragmentCallback;
import functions.Function2;
import recompose.ChangedFlags;

import kotlin.Unit;

/**
 * Restart lambda for VelteLinScreenContent. It captures every argument plus the caller's
 * changed flags.
 */
public final class ComposeLambda implements Function2 {

    public final VelteLinState state;
    public final FragmentCallback callback;
    public final StarsFunction onStars;
    public final TagFunction onTag;
    public final SubmitAction onSubmit;
    public final int changed;

    public ComposeLambda(VelteLinState rate_session_state, FragmentCallback data, StarsFunction stars_function, TagFunction tag_function, SubmitAction submit_action, int i) {
        state = rate_session_state;
        callback = data;
        onStars = stars_function;
        onTag = tag_function;
        onSubmit = submit_action;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Bit 1 is set on the captured flags, and the result goes through ChangedFlags.update
        // before the call. The second invoke argument is never read.
        VelteLinScreenKt.VelteLinScreenContent(state, callback, onStars, onTag, onSubmit, (Composer) obj1, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
