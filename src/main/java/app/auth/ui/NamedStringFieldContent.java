/*
 * Holds the arguments for InputFieldComposablesKt.PasswordField and reissues that call whenever
 * invoked with a composer. Stored values are an editor, label, modifier, hint text, optional icon
 * resource, shape, colors, a string change callback and two flag words; the incoming flag argument
 * is ignored.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import editing.Editor;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import modifiers.Modifier;

import textinput.FieldColors;
import textinput.FilledShape;

public final class NamedStringFieldContent implements Function2 {
    public final FilledShape shape;
    /**
     * Despite the name this holds the Editor, passed as PasswordField's first argument.
     */
    public final Editor text;
    public final String label;
    public final Modifier modifier;
    public final String hint;
    public final Integer iconRes;
    public final FieldColors colors;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultFlags;

    /**
     * Shape and colors come after the icon resource here, matching PasswordField's argument order
     * rather than the field declaration order.
     */
    public NamedStringFieldContent(Editor editor, String str, Modifier modifier, String str2, Integer num, FilledShape filledShape, FieldColors fieldColors, Function1 function1, int i, int i2) {
        this.text = editor;
        this.label = str;
        this.modifier = modifier;
        this.hint = str2;
        this.iconRes = num;
        this.shape = filledShape;
        this.colors = fieldColors;
        this.onValueChange = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Lowest bit forced on; defaultFlags reach PasswordField unchanged.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Function1<String, Unit> function1 = this.onValueChange;
        InputFieldComposablesKt.PasswordField(this.text, this.label, this.modifier, this.hint, this.iconRes, this.shape, this.colors, function1, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
