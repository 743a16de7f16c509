/*
 * Holds the arguments of one ActionButtonsKt.ActionButton call so that invoke, given a Composer,
 * can repeat that call with the same onClick, state and alpha.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    public final Function0 onClick;
    public final int changedFlags;
    public final Modifier.Companion state;
    public final float alpha;

    public ComposableActionWrapper(Function0 onClick, Modifier.Companion state, float alpha, int changedFlags) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.state = state;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags come only from the stored changedFlags, with bit 0 forced on, passed
        // through ContentUtils.spreadBits.
        ActionButtonsKt.ActionButton(this.onClick, this.state, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
