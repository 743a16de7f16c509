/*
 * Captures a ButtonKt.ColoredText call together with the caller's changed and defaults flags, and
 * replays it when invoked. The call takes a modifier, a string, a packed color, a text style and a
 * click action. The Integer that invoke receives is unboxed and otherwise unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class PlayerLabelContent implements Function2 {

    public final Modifier modifier;
    public final String text;
    /**
     * The color is held as a long and handed to ColoredText without conversion.
     */
    public final long color;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public PlayerLabelContent(Modifier modifier, String text, long color, TextStyle textStyle,
                              Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier modifier = this.modifier;
        String text = this.text;
        long color = this.color;
        TextStyle textStyle = this.textStyle;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        // The flags come from the stored values: changed | 1 (for example, 2 becomes 3), then
        // updateChangedFlags, with defaults unchanged.
        ButtonKt.ColoredText(modifier, text, color, textStyle, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
