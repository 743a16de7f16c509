/*
 * Holds the arguments of a TopBarKt.TopBar call: progress, a close action, title, an icon int, a
 * background color packed in a long and an actions lambda. It replays that call on invoke. The
 * flags come from the stored changed and defaults values, not from the Integer handed to invoke,
 * which is only unboxed.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposeLambda;

import recompose.ChangedFlags;

public final class PlayerBarContent implements Function2 {

    public final float progress;
    public final Function0 onClose;
    public final String title;
    public final int iconRes;
    /**
     * The color stays a long, in the form TopBar receives it, and is not unpacked here.
     */
    public final long backgroundColor;
    public final ComposeLambda actions;
    public final int changed;
    public final int defaults;

    public PlayerBarContent(float progress, Function0 onClose, String title, int iconRes, long backgroundColor, ComposeLambda actions, int changed, int defaults) {
        this.progress = progress;
        this.onClose = onClose;
        this.title = title;
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        float progress = this.progress;
        Function0 onClose = this.onClose;
        String title = this.title;
        int iconRes = this.iconRes;
        long backgroundColor = this.backgroundColor;
        ComposeLambda actions = this.actions;
        int changed = this.changed;
        int defaults = this.defaults;
        // changed | 1 sets the lowest bit before the update, so a stored 6 becomes 7; defaults
        // goes through untouched.
        TopBarKt.TopBar(progress, onClose, title, iconRes, backgroundColor, actions, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
