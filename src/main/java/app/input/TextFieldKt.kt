/*
 * Declares four Compose text-field functions that write the composition by hand through a
 * Composer: each one opens a restart group, builds a "dirty" bitmask that records which arguments
 * changed, skips its body when nothing changed and skipping is allowed, and otherwise emits UI.
 * TextFieldWithLabel fills in defaults and delegates to OutlinedTextFieldImpl, moving its change
 * bits into the callee's slot layout. TextFieldPlaceholder and OutlinedTextFieldImpl each remember
 * a focus flag and a FieldValue seeded from the ObservableState, emit a column node, and hand the
 * value and remembered handlers to Fields.textField. TextFieldIcon draws one icon tinted by a
 * highlight flag. Every function ends by registering a restart lambda, so recomposition re-enters
 * it with the same arguments.
 */
package app.input

import actions.SubscriptionsRepository
import androidx.activity.CompositeAdapter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import animation.SizeAnimations
import clipping.Clips
import defaults.EmptyCallback
import drawing.Backgrounds
import edits.ValueChangeHandler
import events.FocusHandler
import fieldstate.ObservableState
import focus.FocusModifiers
import foundation.InputLimits
import foundation.PlayerViewModel
import graphics.ColorValues
import graphics.Shapes
import groups.ReplaceableGroups
import input.FieldValue
import input.InputOptions
import lambdas.ComposableLambdaRef
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.Sizing
import layout.Spacing
import material.FieldDefaults
import material.Fields
import material.IconViews
import material.TextViews
import node.UiNode
import resources.IconPainter
import state.Appliers
import state.FocusStateHandler
import state.MutableValue
import state.Updaters
import text.TextSpec
import theme.AppShapes
import theme.Dimens
import theme.TextStyles
import theme.ThemeLocals
import ui.Alignments
import ui.ModifierMaterializer
import ui.ViewModifier
import units.TextUnits

/**
 * changed carries per-argument change bits supplied by the caller, three bits per argument slot.
 * Each set bit in default means that argument was omitted and the default is used.
 */
fun TextFieldPlaceholder(state: ObservableState,
	 placeholder: String,
	 modifier: ViewModifier?,
	maxLines: Int,
	colors: ((Boolean) -> Unit)?,
	 composer: Composer,
	changed: Int,
	default: Int) {
    // maxLines is copied so the restart lambda at the end can receive the value this pass settled
    // on.
    var lines = maxLines
    val composer = composer.startRestartGroup(-135351085)
    // In each slot, 4 means "differs from the last composition" and 2 (or 32/16 for the next slot)
    // means "same". These values are OR-ed over the caller's bits.
    var dirty = changed or (if (composer.changed(state)) {
            4
        } else {
            2
        }) or (if (composer.changed(placeholder)) {
            32
        } else {
            16
        })
    val base = dirty
    // base keeps only the state and placeholder results. The fixed bits mark the modifier and
    // maxLines slots as static, so they are never compared.
    dirty = base or 0x36c00
    var colors = colors
	// Default bit 0x40 means colors was omitted, so its slot is marked static. Otherwise the
	// lambda is compared by instance, but only when the caller left that slot at zero.
	if ((default and 0x40) != 0) {
        dirty = base or 0x1b6c00
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changedInstance(colors)) { 0x100000 } else { 0x80000 })
    }
	// Skipping happens only when every masked slot holds its "same" pattern and the composer
	// allows it. Otherwise the full body runs and all groups are re-emitted.
	if ((dirty and 0x2db6db) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = Composer.Empty
        // The fallback callback is remembered, so every recomposition reuses one instance. This
        // keeps the colors identity stable and stops the focus handler below from being rebuilt.
        if ((default and 0x40) != 0) {
            composer.startReplaceableGroup(1658890908)
            var callback = composer.rememberedValue()
			if (callback == empty) {
                callback = EmptyCallback(3)
                composer.updateRememberedValue(callback)
            }
            colors = callback as ((Boolean) -> Unit)?
            composer.endReplaceableGroup()
        }
        composer.startReplaceableGroup(1658891836)
        // The focus flag lives in remembered state. It survives recomposition and only the focus
        // handler writes it.
        var focusedState = composer.rememberedValue()
		if (focusedState == empty) {
            focusedState = mutableStateOf(false)
            composer.updateRememberedValue(focusedState)
        }
        val focused = focusedState as MutableValue<Boolean>
        // The FieldValue is built from state.current() only when nothing is remembered yet. Later
        // passes reuse the same holder instead of rereading state.
        var fieldValueState = ReplaceableGroups.nextRemembered(composer, 1658893968)
        if (fieldValueState == empty) {
            fieldValueState = mutableStateOf(FieldValue(state.current().text.toString(), state.current().selection, 4))
            composer.updateRememberedValue(fieldValueState)
        }
        val fieldValue = fieldValueState as MutableValue<FieldValue>
        composer.endReplaceableGroup()
        // Column layout node emitted inline
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.Defaults.START, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNode.Setters.CONSTRUCTOR
        // Node creation cannot proceed without an applier, so a missing one ends the call with an
        // exception.
        if (composer.applier == null) {
            Appliers.invalid()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // The first composition creates the node through the factory. Later passes reuse the
        // existing node, and the Updaters then push the policy, locals, key hash and modifier into
        // it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, measurePolicy, UiNode.Setters.SET_MEASURE_POLICY)
        Updaters.set(composer, localMap, UiNode.Setters.SET_LOCALS)
        Updaters.set(composer, keyHash, UiNode.Setters.SET_KEY_HASH)
        Updaters.setInitial(composer, UiNode.Setters.ON_INIT)
        Updaters.set(composer, materialized, UiNode.Setters.SET_MODIFIER)
        val value = fieldValue.value
        val keyboardOptions = InputOptions.Defaults.DEFAULT
        val bodyStyle = TextStyles.body
        val themeLocal = ThemeLocals.LOCAL_THEME
        // This copies the theme body style with the theme text colour and a 20sp size. Every other
        // field keeps its zero or null value.
        val textStyle = TextSpec.copyWith(bodyStyle, composer.consume(themeLocal).colors.text, 0L, null, null, null, 0L, null,
            TextUnits.sp(20), null, null, 16646142)
        val keyboardActions = PlayerViewModel.Default
        val fieldDefaults = FieldDefaults.INSTANCE
        val highlight = composer.consume(themeLocal).colors.highlight
        val border = composer.consume(themeLocal).colors.border
        val indicator: Long
        // The indicator uses the icon colour while focused and the border colour otherwise. Each
        // branch opens its own group, so switching focus swaps groups cleanly.
        if (focused.value) {
            composer.startReplaceableGroup(392203579)
            indicator = composer.consume(themeLocal).colors.icons
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(392287031)
            indicator = composer.consume(themeLocal).colors.border
            composer.endReplaceableGroup()
        }
        val fieldColors = FieldDefaults.colors(composer.consume(themeLocal).colors.background,
            composer.consume(themeLocal).colors.background, composer.consume(themeLocal).colors.background,
            composer.consume(themeLocal).colors.cursor, composer.consume(themeLocal).colors.icons, highlight, border,
            indicator, 0L, 0L, 0L, composer, 2147460175)
        // The chain is built inside out: full width first, then animated resizing, then clipping
        // to the field shape, then the background. This keeps the background within the clipped
        // shape.
        val fieldModifier = Backgrounds.background(
            Clips.clip(SizeAnimations.animateContentSize(Sizing.fillMaxWidth(ViewModifier.Companion, 1.0f), null, 3),
                AppShapes.field),
            composer.consume(themeLocal).colors.background, Shapes.RECTANGLE)
        composer.startReplaceableGroup(-1372793880)
        // The handler captures colors, so a new handler is remembered whenever the colors slot
        // reports "changed". Otherwise a stale callback would keep firing.
        val colorsChanged = (dirty and 0x380000) == 1048576
        var focusHandler = composer.rememberedValue()
        if (colorsChanged || focusHandler == empty) {
            focusHandler = FocusStateHandler(1, colors, focused)
            composer.updateRememberedValue(focusHandler)
        }
        val onFocus = focusHandler as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        val focusModifier = FocusModifiers.onFocusChanged(fieldModifier, onFocus)
        composer.startReplaceableGroup(-1372858768)
        // The value handler captures state, so it is rebuilt when the state slot reads 4. A "same"
        // result of 2 keeps the old handler.
        val stateChanged = (dirty and 0xe) == 4
        var valueHandler = composer.rememberedValue()
        if (stateChanged || valueHandler == empty) {
            valueHandler = ValueChangeHandler(4, state, fieldValue)
            composer.updateRememberedValue(valueHandler)
        }
        val onValueChange = valueHandler as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        // The placeholder string is wrapped in a remembered composable lambda and passed in the
        // field's placeholder position. The layout is emitted inside the column node opened above.
        Fields.textField(value, onValueChange, focusModifier, false, textStyle, null,
            ComposableLambdas.create(-113061628, PlaceholderText(placeholder, 0), composer), null, null, false,
            keyboardOptions, keyboardActions, null, false, 0, 4, null, fieldColors, composer, 12582912, 818110464,
            3481432)
        // This empty group still takes a slot, so the group structure matches between passes.
        composer.startReplaceableGroup(-1372788339)
        composer.endReplaceableGroup()
        composer.endNode()
        // After a full pass, the restart lambda receives 4 whatever maxLines was.
        lines = 4
    }
    // endRestartGroup returns null when no restart is needed. When it returns a scope, the scope
    // reruns this function with the original changed and default bits.
    val scope = composer.endRestartGroup()
	if (scope != null) {
        scope.updateScope(TextFieldPlaceholderRestart(state, placeholder, modifier, lines, colors, changed, default))
    }
}

/**
 * Resolves defaults for an optional icon, options, actions, read-only value and focus callback,
 * then delegates all drawing to OutlinedTextFieldImpl.
 */
fun TextFieldWithLabel(state: ObservableState,
	text: String?,
	modifier: ViewModifier?,
	hint: String?,
	showArrow: Int?,
	spacing: CompositeAdapter?,
	keyboardOptions: PlayerViewModel?,
	keyboardActions: InputLimits?,
	readOnly: Int?,
	paddingValues: ((Boolean) -> Unit)?,
	composer: Composer,
	changed: Int,
	default: Int) {
    val composer = composer.startRestartGroup(1663319811)
    // The state slot is always compared. The text and modifier slots are compared only when the
    // caller left them at zero.
    var dirty = (if (composer.changed(state)) {
            4
        } else {
            2
        }) or changed
	if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(text)) {
            32
        } else {
            16
        })
    }
	if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) {
            256
        } else {
            128
        })
    }
    dirty = dirty or (if (composer.changed(hint)) {
            2048
        } else {
            1024
        })
    var showArrow = showArrow
	// Default bit 0x10 means showArrow was omitted, so its slot is marked static and it becomes
	// null below.
	if ((default and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else {
        dirty = dirty or (if (composer.changed(showArrow)) {
            0x4000
        } else {
            0x2000
        })
    }
    // Fixed bits mark two slots as static without any comparison. One of them is spacing, which is
    // always replaced below.
    dirty = dirty or 0x1b0000
    var keyboardOptions = keyboardOptions
	if ((default and 0x80) != 0) {
        dirty = dirty or 0xdb0000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changed(keyboardOptions)) {
            0x800000
        } else {
            0x400000
        })
    }
    var keyboardActions = keyboardActions
	if ((default and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else {
        dirty = dirty or (if (composer.changed(keyboardActions)) {
            0x4000000
        } else {
            0x2000000
        })
    }
    var readOnly = readOnly
	if ((default and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changed(readOnly)) {
            0x20000000
        } else {
            0x10000000
        })
    }
    // A second mask holds paddingValues. When it is omitted, 54 marks both low slots static.
    // Otherwise the result is 6 OR 32 if the lambda instance changed, or 6 OR 16 if it did not.
    val dirty1 = if ((default and 0x800) != 0) {
            54
        } else {
            6 or (if (composer.changedInstance(paddingValues)) {
                32
            } else {
                16
            })
        }
    var paddingValues = paddingValues
    var spacing = spacing
	// Skipping requires every slot in both masks to read "same" and the composer to allow
	// skipping.
	if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if ((default and 0x10) != 0) {
            showArrow = null
        }
        // spacing is always replaced by the default input options, whatever the caller passed.
        spacing = InputOptions.Defaults.DEFAULT
        if ((default and 0x80) != 0) {
            keyboardOptions = PlayerViewModel.Default
        }
        if ((default and 0x100) != 0) {
            keyboardActions = InputLimits.Default
        }
        if ((default and 0x200) != 0) {
            readOnly = null
        }
        if ((default and 0x800) != 0) {
            // The fallback focus callback is remembered once, so later passes reuse the same
            // instance.
            composer.startReplaceableGroup(-237386705)
            var callback = composer.rememberedValue()
			if (callback == Composer.Empty) {
                callback = SubscriptionsRepository(1)
                composer.updateRememberedValue(callback)
            }
            paddingValues = callback as ((Boolean) -> Unit)?
            composer.endReplaceableGroup()
        }
        composer.startReplaceableGroup(-237381389)
        val label: ComposableLambdaRef?
		if (showArrow == null) {
            label = null
        } else {
            val iconRes: Int = showArrow
            label = ComposableLambdas.create(-825418934, IconSlot(iconRes, hint), composer)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-237377424)
        composer.endReplaceableGroup()
        // Note the order: text goes into the callee's label parameter and hint into its text
        // parameter. The mask 0x7ff81ffe clears the two icon slots, so the callee compares those
        // lambdas itself. The second mask shifts the paddingValues slot down: for example, 6 OR 32
        // = 38, and (38 shr 3) and 0xe = 4, which is "changed" in the callee's slot 0.
        OutlinedTextFieldImpl(state, text, modifier, hint, label, null, spacing, keyboardOptions, keyboardActions,
            readOnly, paddingValues, composer, 0x7ff81ffe and dirty, (dirty1 shr 3) and 0xe, 0)
    }
    // Non-null scopes rerun with the resolved values, so defaults already applied are passed
    // explicitly on restart.
    val scope = composer.endRestartGroup()
	if (scope != null) {
        scope.updateScope(TextFieldWithLabelRestart(state, text, modifier, hint, showArrow, spacing, keyboardOptions,
            keyboardActions, readOnly, paddingValues, changed, default))
    }
}

/**
 * Draws a full-width field of fixed height with an optional floating label, optional leading and
 * trailing slots, and an optional supporting line underneath.
 */
fun OutlinedTextFieldImpl(state: ObservableState,
	 label: String?,
	 modifier: ViewModifier?,
	text: String?,
	 leadingIcon: ComposableLambdaRef?,
	 trailingIcon: ComposableLambdaRef?,
	spacing: InputOptions?,
	 keyboardOptions: PlayerViewModel?,
	 keyboardActions: InputLimits?,
	readOnly: Int?,
	defaults: ((Boolean) -> Unit)?,
	composer: Composer,
	changed: Int,
	changed1: Int,
	default: Int) {
    val composer = composer.startRestartGroup(1099877176)
    var dirty = changed
	// Each slot is compared only when the caller left it at zero. A nonzero slot from a caller,
	// such as TextFieldWithLabel, is trusted as given.
	if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(state)) {
            4
        } else {
            2
        }) or changed
    }
	if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(label)) {
            32
        } else {
            16
        })
    }
	if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) {
            256
        } else {
            128
        })
    }
	if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(text)) {
            0x800
        } else {
            0x400
        })
    }
	if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leadingIcon)) {
            0x4000
        } else {
            0x2000
        })
    }
	if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) {
            0x20000
        } else {
            0x10000
        })
    }
	if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changed(spacing)) {
            0x100000
        } else {
            0x80000
        })
    }
	if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changed(keyboardOptions)) {
            0x800000
        } else {
            0x400000
        })
    }
	if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.changed(keyboardActions)) {
            0x4000000
        } else {
            0x2000000
        })
    }
    var readOnly = readOnly
	// Default bit 0x200 marks readOnly static, and it becomes null before use.
	if ((default and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changed(readOnly)) {
            0x20000000
        } else {
            0x10000000
        })
    }
    var dirty1 = changed1
	// The focus callback is tracked in changed1, slot 0. It is compared by instance, because it is
	// a lambda.
	if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (composer.changedInstance(defaults)) {
            4
        } else {
            2
        })
    }
	// Skipping requires all slots of dirty to read "same", slot 0 of dirty1 to read 2, and the
	// composer to allow it.
	if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if ((default and 0x200) != 0) {
            readOnly = null
        }
        val empty = Composer.Empty
        composer.startReplaceableGroup(-310622720)
        var focusedState = composer.rememberedValue()
		if (focusedState == empty) {
            focusedState = mutableStateOf(false)
            composer.updateRememberedValue(focusedState)
        }
        val focused = focusedState as MutableValue<Boolean>
        // The value is seeded from state only on the first composition. After that the remembered
        // holder is reused.
        var fieldValueState = ReplaceableGroups.nextRemembered(composer, -310620588)
        if (fieldValueState == empty) {
            fieldValueState = mutableStateOf(FieldValue(state.current().text.toString(), state.current().selection, 4))
            composer.updateRememberedValue(fieldValueState)
        }
        val fieldValue = fieldValueState as MutableValue<FieldValue>
        composer.endReplaceableGroup()
        // Column layout node emitted inline
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.Defaults.START, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        // Shifting by six moves the spacing, keyboardOptions and keyboardActions slots to where
        // Fields.textField expects them in its second mask.
        val shifted = dirty shr 6
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNode.Setters.CONSTRUCTOR
        if (composer.applier == null) {
            Appliers.invalid()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, measurePolicy, UiNode.Setters.SET_MEASURE_POLICY)
        Updaters.set(composer, localMap, UiNode.Setters.SET_LOCALS)
        Updaters.set(composer, keyHash, UiNode.Setters.SET_KEY_HASH)
        Updaters.setInitial(composer, UiNode.Setters.ON_INIT)
        Updaters.set(composer, materialized, UiNode.Setters.SET_MODIFIER)
        val value = fieldValue.value
        composer.startReplaceableGroup(1935444080)
        // The label lambda exists only when label is non-null. LabelSlot gets the supporting text,
        // the label and the focus state.
        val labelContent = if (label == null) null else ComposableLambdas.create(1579782106, LabelSlot(text, label, focused), composer)
        composer.endReplaceableGroup()
        val bodyStyle = TextStyles.body
        val themeLocal = ThemeLocals.LOCAL_THEME
        val textStyle = TextSpec.copyWith(bodyStyle, composer.consume(themeLocal).colors.text, 0L, null, null, null, 0L, null,
            TextUnits.sp(20), null, null, 16646142)
        val fieldDefaults = FieldDefaults.INSTANCE
        val highlight = composer.consume(themeLocal).colors.highlight
        val border = composer.consume(themeLocal).colors.border
        val indicator: Long
        if (focused.value) {
            composer.startReplaceableGroup(-129491177)
            indicator = composer.consume(themeLocal).colors.icons
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-129407725)
            indicator = composer.consume(themeLocal).colors.border
            composer.endReplaceableGroup()
        }
        val focusedBackground = composer.consume(themeLocal).colors.background
        val unfocusedBackground = composer.consume(themeLocal).colors.background
        val disabledBackground = composer.consume(themeLocal).colors.background
        // The last three colour arguments are transparent, unlike in TextFieldPlaceholder, where
        // they are zero.
        val transparent = ColorValues.TRANSPARENT
        val fieldColors = FieldDefaults.colors(focusedBackground, unfocusedBackground, disabledBackground,
            composer.consume(themeLocal).colors.cursor, composer.consume(themeLocal).colors.icons, highlight, border,
            indicator, transparent, transparent, transparent, composer, 2055185487)
        val hasText = text != null
        val base = ViewModifier.Companion
        // The height is fixed at 56, with no size animation, before clipping and the background
        // are applied.
        val fieldModifier = Backgrounds.background(
            Clips.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0f), 56), AppShapes.field),
            composer.consume(themeLocal).colors.background, Shapes.RECTANGLE)
        composer.startReplaceableGroup(1935518348)
        // The handler captures defaults, so it is rebuilt when dirty1 slot 0 reads "changed".
        val defaultsChanged = (dirty1 and 0xe) == 4
        var focusHandler = composer.rememberedValue()
        if (defaultsChanged || focusHandler == empty) {
            focusHandler = FocusHandler(2, defaults, focused)
            composer.updateRememberedValue(focusHandler)
        }
        val onFocus = focusHandler as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        val focusModifier = FocusModifiers.onFocusChanged(fieldModifier, onFocus)
        composer.startReplaceableGroup(1935431738)
        // ValueUpdater captures both readOnly and state, so a change in either slot rebuilds it.
        // For example, readOnly changed gives 0x20000000, which matches this test.
        val inputChanged = (dirty and 0xe) == 4 || (dirty and 0x70000000) == 536870912
        var valueHandler = composer.rememberedValue()
        if (inputChanged || valueHandler == empty) {
            valueHandler = ValueUpdater(readOnly, state, fieldValue, 0)
            composer.updateRememberedValue(valueHandler)
        }
        val onValueChange = valueHandler as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        // Shifting left by 12 moves the leading and trailing slots up, so leadingIcon "changed"
        // (0x4000) becomes 0x4000000. The second mask combines the three shifted slots with fixed
        // bits.
        Fields.textField(value, onValueChange, focusModifier, false, textStyle, labelContent, null, leadingIcon,
            trailingIcon, hasText, spacing, keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer,
            (dirty shl 12) and 0x7e000000,
            (shifted and 0xe000) or 0xc00000 or (shifted and 0x70000) or (shifted and 0x380000), 3939480)
        composer.startReplaceableGroup(1935523988)
        // Supporting text shown below the field
        if (text != null) {
            // The supporting line is indented further when a leading slot exists, so it lines up
            // with the input text.
            val hintModifier = Spacing.paddingSides(
                Spacing.paddingSymmetric(if (leadingIcon != null) Dimens.iconIndent else Dimens.baseIndent, 0.0f, 2, base),
                0.0f, Dimens.hintTop, 0.0f, Dimens.hintBottom, 5)
            val captionStyle = TextStyles.caption
            // Shifting right by 9 and masking with 0xe moves the text slot into slot 0. For
            // example, 0x800 becomes 4, meaning "changed".
            TextViews.text(text, hintModifier, composer.consume(themeLocal).colors.icons, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, captionStyle, composer, (dirty shr 9) and 0xe, 12582912, 131064)
        }
        composer.endReplaceableGroup()
        composer.endNode()
    }
    // Non-null scopes rerun this function with both original masks and the default bits.
    val scope = composer.endRestartGroup()
	if (scope != null) {
        scope.updateScope(OutlinedTextFieldImplRestart(state, label, modifier, text, leadingIcon, trailingIcon, spacing,
            keyboardOptions, keyboardActions, readOnly, defaults, changed, changed1, default))
    }
}

/**
 * Draws one icon from a resource id. It uses the theme icon colour when highlighted and the
 * inactive colour otherwise.
 */
fun TextFieldIcon(iconRes: Int, changed: Int, composer: Composer, highlighted: Boolean) {
    val composer = composer.startRestartGroup(669698038)
    // iconRes fills slot 0 and highlighted fills slot 1. Both are always compared, and the
    // caller's changed bits are OR-ed in.
    val dirty = (if (composer.changed(iconRes)) {
            4
        } else {
            2
        }) or changed or (if (composer.changed(highlighted)) {
            32
        } else {
            16
        })
	// Under mask 0x5b, 18 means slot 0 reads 2 and slot 1 reads 16, so both values are unchanged.
	if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only the iconRes slot is forwarded, so the painter can skip work when the id is the
        // same.
        val painter = IconPainter.create(iconRes, dirty and 0xe, composer)
        val modifier = ViewModifier.Companion
        val color: Long
		// Each branch opens a differently keyed group. The single endReplaceableGroup after the
		// branch closes whichever one was opened.
		if (highlighted) {
            composer.startReplaceableGroup(1295171127)
            color = composer.consume(ThemeLocals.LOCAL_THEME).colors.icons
        } else {
            composer.startReplaceableGroup(1295172534)
            color = composer.consume(ThemeLocals.LOCAL_THEME).colors.inactive
        }
        composer.endReplaceableGroup()
        IconViews.IconImage(painter,  null,  modifier,  color, composer, 56, 0)
    }
    val scope = composer.endRestartGroup()
	if (scope != null) {
        // The restart lambda takes the arguments in a different order from the function's own
        // parameters: id, flag, then change bits.
        scope.updateScope(TextFieldIconRestart(iconRes, highlighted, changed))
    }
}
