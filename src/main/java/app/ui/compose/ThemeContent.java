/*
 * Draws ShareButton with the two captured actions, in constructor order, when invoked with a
 * composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q10.n_2;

public final class ThemeContent implements n_2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ThemeContent(Function0 firstAction, Function0 secondAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Bit 0 is set on the stored changed value before it goes to p1_2.k, so 0 becomes 1 and 1
        // stays 1. The second invocation argument must be an Integer.
        GuestPassScreenKt.ShareButton(this.firstAction, this.secondAction, (Composer) composerObj, p1_2.k(this.changed | 1));
        return Unit.INSTANCE;
    }
}
