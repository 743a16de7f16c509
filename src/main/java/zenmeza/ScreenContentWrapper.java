/*
 * Replays ZenmeZaScreenKt.DeleteAccountSheet with a stored state, action callback and screen key
 * when invoked with a composer, ignoring the incoming flag value.
 */
package zenmeza;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContentWrapper implements Function2 {
    public final ZenmeZaState state;
    public final Function0 action;
    public final ScreenKey screenKey;
    public final int changed;

    public ScreenContentWrapper(ZenmeZaState zenmeZaState, Function0 function0, ScreenKey screenKey, int i) {
        this.state = zenmeZaState;
        this.action = function0;
        this.screenKey = screenKey;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No skip branch: every invoke calls DeleteAccountSheet, with bit 1 set in the stored
        // flags, e.g. 0 becomes 1.
        ZenmeZaScreenKt.DeleteAccountSheet(this.state, this.action, this.screenKey, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
