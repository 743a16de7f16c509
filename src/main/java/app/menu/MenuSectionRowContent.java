/*
 * Captures every argument of one ContextMenuUi.contextMenuItem call, including its change bits, so
 * the same call can be repeated later with only a composer supplied.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.selection.ChangeFlags;

import functions.Function2;
import functions.ScreenContentFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.Modifier;

public final class MenuSectionRowContent implements Function2 {

    public final String label;

    public final boolean enabled;
    public final ContextMenuColors colors;
    public final Modifier modifier;
    public final ScreenContentFunction leadingContent;
    public final Function0 onClick;
    /**
     * These are the caller's change bits; invoke sets their lowest bit (value 1) before passing
     * them to ChangeFlags.update.
     */
    public final int changed;

    public MenuSectionRowContent(String str, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, ScreenContentFunction screenContentFunction, Function0 function0, int changed) {
        this.label = str;
        this.enabled = enabled;
        this.colors = contextMenuColors;
        this.modifier = modifier;
        this.leadingContent = screenContentFunction;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass, and all real input comes
        // from the captured fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ChangeFlags.update(this.changed | 1);
        ScreenContentFunction screenContentFunction = this.leadingContent;
        Function0 function0 = this.onClick;
        ContextMenuUi.contextMenuItem(this.label, this.enabled, this.colors, this.modifier, screenContentFunction, function0, composer, flags);
        return Unit.INSTANCE;
    }
}
