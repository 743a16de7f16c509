/*
 * Draws GuestPassTopBar with the captured action when invoked with a composer, passing on the
 * constructor's changed value with bit 0 set.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q10.n_2;

public final class ScrollableContent implements n_2 {
    public final Function0 action;
    public final int changed;

    public ScrollableContent(int changed, Function0 action) {
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Setting bit 0 sends a changed value of 4 on as 5, while 5 stays 5.
        GuestPassScreenKt.GuestPassTopBar(this.action, (Composer) composerObj, p1_2.k(this.changed | 1));
        return Unit.INSTANCE;
    }
}
