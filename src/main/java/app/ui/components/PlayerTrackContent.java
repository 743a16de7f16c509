/*
 * Replays ControlButtons.IconButton for a stored modifier, icon int and click action, using the
 * stored changed and defaults flags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recompose.ChangedFlags;

import ui.Modifier;

public final class PlayerTrackContent implements Function2 {

    public final Modifier modifier;
    public final int icon;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public PlayerTrackContent(Modifier modifier, int icon, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier modifier = this.modifier;
        int icon = this.icon;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        // changed | 1 sets the lowest bit before updateChangedFlags (for example, 4 becomes 5).
        // defaults is forwarded as is, and the Integer given to invoke is only unboxed.
        ControlButtons.IconButton(modifier, icon, onClick, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
