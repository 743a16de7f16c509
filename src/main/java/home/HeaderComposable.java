/*
 * Restart lambda that redraws the header: each invoke calls HomeScreenKt.header again with the
 * stored state and offset and the current composer.
 */
package home;

import androidx.compose.runtime.Composer;

import composeflags.ChangedFlags;

import kotlin.Unit;

import lambdas.Lambda2;

public final class HeaderComposable implements Lambda2 {
    public final HeaderState headerState;
    public final float offset;

    public HeaderComposable(HeaderState headerState, float offset, int i) {
        this.headerState = headerState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are built from the constant 1, not from changedArg, whose value is
        // only null-checked on the line above.
        int changed = ChangedFlags.updateChangedFlags(1);
        HomeScreenKt.header(headerState, offset, composer, changed);
        return Unit.INSTANCE;
    }
}
