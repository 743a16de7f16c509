/*
 * Replays a ButtonKt.Button call with a stored modifier, click action, enabled flag and content
 * lambda. Its flags come from the stored changed and defaults values.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class PlayerIconContent implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public PlayerIconContent(Modifier modifier, Function0 onClick, boolean enabled, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int defaults = this.defaults;
        // Only the stored flags matter here: changed gets its lowest bit set before
        // updateChangedFlags (for example, 4 becomes 5), and defaults is forwarded as is. The
        // Integer given to invoke is only unboxed.
        ButtonKt.Button(this.modifier, this.onClick, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
