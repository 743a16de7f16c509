/*
 * Replays a call to PlaceholderTextField.TextFieldContent with a stored editor, modifier, label
 * and filled shape each time it is invoked with a composer. The incoming flag value is ignored,
 * and flags are rebuilt from the stored word.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import editing.Editor;

import functions.Function2;

import kotlin.Unit;

import modifiers.Modifier;

import textinput.FilledShape;

public final class LabeledFieldContent implements Function2 {
    public final Editor editor;
    public final Modifier modifier;
    public final String label;
    public final FilledShape shape;
    public final int changed;
    public final int defaultFlags;

    public LabeledFieldContent(Editor editor, Modifier modifier, String str, FilledShape filledShape, int i, int i2) {
        this.editor = editor;
        this.modifier = modifier;
        this.label = str;
        this.shape = filledShape;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 forces the lowest bit on, so a stored 6 becomes 7 before updateChangedFlags
        // runs.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Editor editor = this.editor;
        Modifier modifier = this.modifier;
        String str = this.label;
        FilledShape shape = this.shape;
        int defaultFlags = this.defaultFlags;
        PlaceholderTextField.TextFieldContent(editor, modifier, str, shape, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
