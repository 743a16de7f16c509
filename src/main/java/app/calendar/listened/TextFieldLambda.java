/*
 * Defers a TruncatedText call with its text, enabled flag, value-change callback and colors until
 * a Composer is supplied.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import selection.ComposerUtils;

import ui.Modifier;

public final class TextFieldLambda implements Function2 {

    public final String text;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier.Colors colors;
    public final int changed;

    public TextFieldLambda(String text, boolean enabled, Function1 onValueChange, Modifier.Colors colors, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The stored changed value gets bit 1 set before updateChangedFlags, so 6 becomes 7. The
        // changed value passed to invoke is read but not applied.
        int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        MoodCalendarKt.TruncatedText(this.text,
                this.enabled, this.onValueChange, this.colors,
                composer,
                $changed);

        return Unit.INSTANCE;
    }
}
