/*
 * Calls DeleteAccountSheet again with the state, callback and action it captured, ignoring the
 * second argument it receives. The stored flags are carried along so the repeated call gets the
 * same flag value as the first.
 */
package app.reauth;

import androidx.compose.runtime.Composer;

import flags.ChangedFlags;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParamsComposable implements TwoArgFunction {
    public final ZenmeZaState host;
    public final Function0 callback;
    public final DeleteAccountAction options;
    public final int flags;

    public ParamsComposable(ZenmeZaState zenmeZaState, Function0 function0, DeleteAccountAction deleteAccountAction, int i) {
        this.host = zenmeZaState;
        this.callback = function0;
        this.options = deleteAccountAction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags are OR-ed with 1 before update: for example, 4 becomes 5 and 5 stays 5.
        ZenmeZaScreenKt.DeleteAccountSheet(this.host, this.callback, this.options, composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
