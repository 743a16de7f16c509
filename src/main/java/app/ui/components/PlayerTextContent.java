/*
 * Captures a ButtonKt.ThemedText call, with text, modifier, enabled flag, a Color and a click
 * action, together with the caller's changed and defaults flags, and replays it when invoked.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class PlayerTextContent implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * The color is held as a Color object rather than a packed long and passed to ThemedText that
     * way.
     */
    public final Color color;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public PlayerTextContent(String text, Modifier modifier, boolean enabled, Color color,
                             Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Color color = this.color;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        // Only the stored flags are used: changed gets its lowest bit set (for example, 0 becomes
        // 1) before updateChangedFlags, and defaults is unchanged.
        ButtonKt.ThemedText(text, modifier, enabled, color, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
