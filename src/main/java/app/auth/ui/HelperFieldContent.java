/*
 * Captures every argument of TextFieldKt.PlaceholderTextField at construction and replays the call
 * when invoked with a composer, so the same editor, label, modifier, placeholder resource and
 * change callback are rendered each time. The second invoke argument is read and ignored in favour
 * of the stored flags.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import editing.Editor;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import modifiers.Modifier;

public final class HelperFieldContent implements Function2 {
    public final Editor editor;
    public final String label;
    public final Modifier modifier;
    public final int placeholderRes;
    public final Function1 onValueChange;
    /**
     * Caller's change flags; invoke sets bit 1 in them before updateChangedFlags, e.g. a stored 0
     * is passed on as 1.
     */
    public final int changed;
    /**
     * Handed to PlaceholderTextField untouched as its last argument.
     */
    public final int defaultFlags;

    public HelperFieldContent(Editor editor, String str, Modifier modifier, int i, Function1 function1, int i2, int i3) {
        this.editor = editor;
        this.label = str;
        this.modifier = modifier;
        this.placeholderRes = i;
        this.onValueChange = function1;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Editor editor = this.editor;
        String str = this.label;
        Modifier modifier = this.modifier;
        int i = this.placeholderRes;
        Function1<String, Unit> function1 = this.onValueChange;
        int defaultFlags = this.defaultFlags;
        TextFieldKt.PlaceholderTextField(editor, str, modifier, i, function1, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
