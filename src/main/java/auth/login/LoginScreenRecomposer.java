/*
 * Redraws SegmentedButtonsKt.SegmentedButtons with a captured host, item list and selection
 * callback, plus the changed and default flags from an earlier call, so the composer can draw the
 * buttons again with the same inputs.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import immutable.ReadOnlyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ComposeHost;

import app.onboarding.discount.ContentUtils;

public final class LoginScreenRecomposer implements TwoArgFunction {
    public final Function1 onSelect;
    public final ComposeHost host;
    public final int changed;
    public final ReadOnlyList items;
    public final int defaults;

    public LoginScreenRecomposer(ComposeHost composeHost, ReadOnlyList items, Function1 function1, int i, int i2) {
        this.host = composeHost;
        this.items = items;
        this.onSelect = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before spreading: changed 6 becomes 7 and 7 stays 7; defaults
        // pass through unchanged, and the caller's flags are only cast-checked.
        SegmentedButtonsKt.SegmentedButtons(this.host, this.items, this.onSelect, composer, ContentUtils.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
