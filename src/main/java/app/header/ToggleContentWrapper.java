/*
 * Captures a full ToggleSwitchKt.ToggleSwitch call, with its modifier, enabled, selected,
 * onValueChange and two flag words, and replays it against whatever Composer invoke receives,
 * always returning Unit.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ToggleContentWrapper implements Function2 {
    public final boolean selected;
    public final int changedFlags;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final int flags;
    public final boolean enabled;

    /**
     * changedFlags and flags travel separately: only changedFlags is rewritten before the call,
     * and flags is passed on as stored.
     */
    public ToggleContentWrapper(Modifier modifier, boolean enabled, boolean selected, Function1 onValueChange, int changedFlags, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: a changedFlags of 0 becomes 1 before spreadBits, so the value handed on always
        // starts from an odd number.
        ToggleSwitchKt.ToggleSwitch(this.modifier, this.enabled, this.selected, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
