/*
 * Replays a ToggleActionButton call with the checked state, onClick, state and size captured at
 * construction; the flags come from the stored changedFlags, not from invoke's second argument.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ToggleActionWrapper implements Function2 {
    public final boolean checked;
    public final Function0 onClick;
    public final int changedFlags;
    public final Modifier.Companion state;
    public final float size;

    /**
     * Arguments are taken in the order ToggleActionButton uses them, with changedFlags last.
     */
    public ToggleActionWrapper(boolean checked, Function0 onClick, Modifier.Companion state, float size, int changedFlags) {
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.state = state;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ActionButtonsKt.ToggleActionButton(this.checked, this.onClick, this.state, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
