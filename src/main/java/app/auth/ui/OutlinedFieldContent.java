/*
 * Captures the arguments for TextFieldKt.TextFieldWithSupport, including optional leading and
 * trailing icon lambdas, shapes, a filled shape, colors and a supporting resource id, and replays
 * that call when invoked with a composer. Two change-flag words and a defaults word are stored
 * because the target takes two change-flag arguments. The incoming flag value is ignored.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import editing.Editor;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambda;

import modifiers.Modifier;

import shapes.TextFieldShapes;

import textinput.FieldColors;
import textinput.FilledShape;

public final class OutlinedFieldContent implements Function2 {
    public final FilledShape shape;
    public final Editor editor;
    public final String label;
    public final Modifier modifier;
    public final String placeholder;
    public final ComposeLambda leadingIcon;
    public final ComposeLambda trailingIcon;
    public final TextFieldShapes shapes;
    public final FieldColors colors;
    public final Integer supportRes;
    public final Function1 onValueChange;
    public final int changed;
    /**
     * Second change-flag word; unlike changed, it gets no extra bit before updateChangedFlags.
     */
    public final int changed1;
    public final int defaults;

    /**
     * The shapes parameter precedes the filled shape here and in the forwarded call, while the
     * field declarations list shape first.
     */
    public OutlinedFieldContent(Editor editor, String str, Modifier modifier, String str2, ComposeLambda leadingIcon, ComposeLambda trailingIcon, TextFieldShapes textFieldShapes, FilledShape filledShape, FieldColors fieldColors, Integer num, Function1 function1, int i, int i2, int i3) {
        this.editor = editor;
        this.label = str;
        this.modifier = modifier;
        this.placeholder = str2;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shapes = textFieldShapes;
        this.shape = filledShape;
        this.colors = fieldColors;
        // Nullable resource id, passed on without a check.
        this.supportRes = num;
        this.onValueChange = function1;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Only the first word carries the forced bit: with changed = 4 and changed1 = 4,
        // updateChangedFlags receives 5 and 4.
        int updatedFlags1 = ComposeUtils.updateChangedFlags(this.changed1);
        Editor editor = this.editor;
        String str = this.label;
        Modifier modifier = this.modifier;
        String str2 = this.placeholder;
        ComposeLambda leadingIcon = this.leadingIcon;
        ComposeLambda trailingIcon = this.trailingIcon;
        TextFieldShapes textFieldShapes = this.shapes;
        FilledShape filledShape = this.shape;
        FieldColors fieldColors = this.colors;
        Integer num = this.supportRes;
        Function1<String, Unit> function1 = this.onValueChange;
        // Argument order must match TextFieldWithSupport exactly; the two icon lambdas share the
        // ComposeLambda type, so swapping them would still compile.
        TextFieldKt.TextFieldWithSupport(editor, str, modifier, str2, leadingIcon, trailingIcon, textFieldShapes, filledShape, fieldColors, num, function1, composer, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
