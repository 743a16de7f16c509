/*
 * Stores the twelve constructor values for TextFieldKt.LabeledTextField and, when invoked with a
 * composer, forwards them in one call with recomputed change flags. The values are an editor,
 * label, modifier, placeholder text, optional leading and trailing resource ids, an icon spec,
 * shape, colors, a string change callback and two flag words.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.selection.ComposeUtils;

import editing.Editor;

import functions.Function2;

import icons.IconSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import modifiers.Modifier;

import textinput.FieldColors;
import textinput.FilledShape;

public final class IconTextFieldContent implements Function2 {
    public final FilledShape shape;
    public final Editor editor;
    public final String label;
    public final Modifier modifier;
    public final String placeholder;
    /**
     * Nullable, as is trailingRes; both are passed on as they are, with no null check here.
     */
    public final Integer leadingRes;
    public final IconSpec icon;
    public final FieldColors colors;
    public final Integer trailingRes;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: the shape is the seventh argument here but is
     * declared first, so callers must follow this signature rather than the field list.
     */
    public IconTextFieldContent(Editor editor, String str, Modifier modifier, String str2, Integer num, IconSpec iconSpec, FilledShape filledShape, FieldColors fieldColors, Integer num2, Function1 function1, int i, int i2) {
        this.editor = editor;
        this.label = str;
        this.modifier = modifier;
        this.placeholder = str2;
        this.leadingRes = num;
        this.icon = iconSpec;
        this.shape = filledShape;
        this.colors = fieldColors;
        this.trailingRes = num2;
        this.onValueChange = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is always set in the stored flags before updateChangedFlags; defaultFlags pass
        // through unchanged.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Editor editor = this.editor;
        String str = this.label;
        Modifier modifier = this.modifier;
        String str2 = this.placeholder;
        Integer num = this.leadingRes;
        IconSpec iconSpec = this.icon;
        Function1<String, Unit> function1 = this.onValueChange;
        TextFieldKt.LabeledTextField(editor, str, modifier, str2, num, iconSpec, this.shape, this.colors, this.trailingRes, function1, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
