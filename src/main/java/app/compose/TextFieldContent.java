/*
 * Composable lambda that captures every argument of a text field and replays them into
 * TextFieldRenderer.render when invoked. The constructor stores fifteen values plus two masks, and
 * invoke passes them back in constructor parameter order, not field declaration order, so a new
 * parameter has to sit at the same position in the constructor and in the render call.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import content.ContentBlock;
import flags.BitFlags;
import input.InteractionTracker;
import keyboard.KeyboardConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui2.FieldPalette;
import ui2.FieldStyles;

public final class TextFieldContent implements Function2 {
    public final Function2 $cursorBrush;
    public final KeyboardConfig $decorationBox;
    public final ContentBlock $enabled;
    public final boolean $innerTextField;
    public final boolean $maxLines;
    public final ContentBlock $minLines;
    public final ContentBlock $onTextLayout;
    public final Function2 $onValueChange;
    public final Function2 $onFocusChanged;
    public final boolean $singleLine;
    public final FieldStyles.Config $textStyle;
    public final InteractionTracker $textContent;
    public final FieldPalette $trailingModifier;
    public final FieldState $value;
    public final CharSequence $visualTransformation;
    /**
     * Mask whose lowest bit is always forced on before spreading into the first flags argument.
     */
    public final int $modifiersMask;
    /**
     * Mask spread as given, with no bit forced, into the second flags argument.
     */
    public final int $totalMask;

    public TextFieldContent(FieldState fieldState, CharSequence charSequence, Function2 function2, FieldStyles.Config config, ContentBlock contentBlock, Function2 function22, Function2 function23, ContentBlock contentBlock2, boolean z, boolean z2, boolean z3, InteractionTracker interactionTracker, KeyboardConfig keyboardConfig, FieldPalette fieldPalette, ContentBlock contentBlock3, int i, int i2) {
        this.$value = fieldState;
        this.$visualTransformation = charSequence;
        this.$onValueChange = function2;
        this.$textStyle = config;
        this.$enabled = contentBlock;
        this.$onFocusChanged = function22;
        this.$cursorBrush = function23;
        this.$minLines = contentBlock2;
        this.$singleLine = z;
        this.$innerTextField = z2;
        this.$maxLines = z3;
        this.$textContent = interactionTracker;
        this.$decorationBox = keyboardConfig;
        this.$trailingModifier = fieldPalette;
        this.$onTextLayout = contentBlock3;
        this.$modifiersMask = i;
        this.$totalMask = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        int modifiersFlags = BitFlags.spreadBits(this.$modifiersMask | 1);
        int totalFlags = BitFlags.spreadBits(this.$totalMask);
        // Argument order must match the render signature exactly; three ContentBlock values and
        // three booleans sit among the arguments, so swapping two of them still compiles.
        TextFieldRenderer.render(this.$value, this.$visualTransformation, this.$onValueChange, this.$textStyle, this.$enabled, this.$onFocusChanged, this.$cursorBrush, this.$minLines, this.$singleLine, this.$innerTextField, this.$maxLines, this.$textContent, this.$decorationBox, this.$trailingModifier, this.$onTextLayout, $composer, modifiersFlags, totalFlags);
        return Unit.INSTANCE;
    }
}
