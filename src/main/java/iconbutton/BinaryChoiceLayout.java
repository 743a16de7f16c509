/*
 * Composable row of two buttons that step an integer between bounds. The first button calls
 * onDecrement and is enabled only while value is above minValue; the second calls onIncrement and
 * is enabled only while value is below maxValue; both are also gated by enabled. ChoiceRow opens a
 * restart group and skips when no argument changed. Otherwise it emits a row layout node holding
 * both buttons, and at the end it registers ChoiceRowLambda so the composer can rerun it with the
 * same arguments.
 */
package iconbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.brarivel.ui2.ButtonColors;
import app.brarivel.ui2.ButtonDefaults;
import app.brarivel.ui2.ButtonKt;

import app.theme.ComponentSpacing;
import app.theme.MoColorsTheme;
import app.theme.SpacingTokens;
import app.theme.TabsKt;

import lambdas.ComposableLambdaKt;

import layout.Arrangement;
import layout.PaddingValuesImpl;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeKt;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.Updater;

import shapes.RoundedCornerShape;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;

public final class BinaryChoiceLayout {
    public static final void ChoiceRow(int value, boolean enabled, Modifier modifier, int minValue, int maxValue, ChoiceStyle onDecrement, ChoiceVariant onIncrement, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1729816668);
        // Each argument gets its own 3-bit slot in dirty, set to the higher value when the
        // composer sees a change and to the lower value when not. For example, value adds 4 or 2
        // and onDecrement adds 131072 or 65536; later shifts read these slots back out.
        int dirty = changed | (restartComposer.changed(value) ? 4 : 2) | (restartComposer.changed(enabled) ? 32 : 16) | (restartComposer.changed(modifier) ? 256 : 128) | (restartComposer.changed(minValue) ? 2048 : 1024)
                | (restartComposer.changed(maxValue) ? 16384 : 8192) | (restartComposer.changedInstance(onDecrement) ? 131072 : 65536) | (restartComposer.changedInstance(onIncrement) ? 1048576 : 524288);
        // nothing changed since the last composition
        if ((0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            boolean canDecrement;
            // Bounds are exclusive for stepping: with value 3, minValue 1 and maxValue 3,
            // canDecrement is true and canIncrement is false, so only the first button is active.
            if (value > minValue) {
                canDecrement = true;
            } else {
                canDecrement = false;
            }
            boolean canIncrement;
            if (value < maxValue) {
                canIncrement = true;
            } else {
                canIncrement = false;
            }
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.CenterVertically;
            Arrangement.e_3 horizontalArrangement = Arrangement.a;
            // Measure policy for the row, built from Arrangement.g applied to
            // ComponentSpacing.spacingBetween, with children centred vertically.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.g(ComponentSpacing.spacingBetween), verticalAlignment, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            y2.c0_2$a constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be created; invalidApplier ends this path.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created from Constructor; on later passes the
            // existing node at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // These updaters write the measure policy, composition locals, key hash and modifier
            // into the node; startReusableNode must come before them, and endNode must follow the
            // children.
            Updater.c(restartComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.c(restartComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.c(restartComposer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.b(restartComposer, ComposeUiNode.Companion.h);
            Updater.c(restartComposer, materialized, ComposeUiNode.Companion.SetModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            float height = Dimens.smallSpacing;
            float width = Dimens.largeSpacing;
            // Both buttons use largeSpacing (48) as width and smallSpacing (32) as height.
            Modifier decrementModifier = SizeKt.j(modifierCompanion, width, height);
            PaddingValuesImpl contentPadding = ButtonDefaults.ContentPadding;
            CompositionLocal tabsStyleLocal = TabsKt.LocalMoColors;
            // Both colour arguments read the same button containerColor from the MoColorsTheme
            // provided by TabsKt.LocalMoColors.
            ButtonColors decrementColors = ButtonDefaults.buttonColors(((MoColorsTheme) restartComposer.consume(tabsStyleLocal)).button.containerColor, ((MoColorsTheme) restartComposer.consume(tabsStyleLocal)).button.containerColor, restartComposer);
            boolean decrementEnabled;
            if (canDecrement && enabled) {
                decrementEnabled = true;
            } else {
                decrementEnabled = false;
            }
            // The shape depends on whether the other button is available: if incrementing is
            // possible, the first button takes paddingHorizontal16Vertical4, otherwise space16.
            // The second button mirrors this using canDecrement.
            RoundedCornerShape decrementShape = canIncrement ? SpacingTokens.paddingHorizontal16Vertical4 : SpacingTokens.space16;
            float zero = 0;
            // Content padding is zero on all sides, and MinusIconContent is given canDecrement.
            // dirty >> 15 & 0xe moves onDecrement's slot (131072 or 65536) down to 4 or 2, which
            // passes its change state to Button's first-argument slot.
            ButtonKt.Button(onDecrement, decrementModifier, decrementEnabled, decrementShape, decrementColors, null, new PaddingValuesImpl(zero, zero, zero, zero), ComposableLambdaKt.c(-1869996080, new MinusIconContent(canDecrement), restartComposer), restartComposer,
                    dirty >> 15 & 0xe | 0x30c00000, 352);
            Modifier incrementModifier = SizeKt.j(modifierCompanion, width, height);
            ButtonColors incrementColors = ButtonDefaults.buttonColors(((MoColorsTheme) restartComposer.consume(tabsStyleLocal)).button.containerColor, ((MoColorsTheme) restartComposer.consume(tabsStyleLocal)).button.containerColor, restartComposer);
            // Same construction for onIncrement; dirty >> 18 & 0xe turns its slot, 1048576 or
            // 524288, into 4 or 2.
            ButtonKt.Button(onIncrement, incrementModifier, canIncrement && enabled, canDecrement ? SpacingTokens.paddingHorizontal4Vertical16 : SpacingTokens.space16, incrementColors, null, new PaddingValuesImpl(zero, zero, zero, zero),
                    ComposableLambdaKt.c(-647897671, new PlusIconContent(canIncrement), restartComposer), restartComposer, dirty >> 18 & 0xe | 0x30c00000, 352);
            // Closes the node opened by startReusableNode; both buttons are its children.
            restartComposer.endNode();
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        // When a scope is returned, the lambda stored in it lets the composer recompose this row
        // alone with the same arguments.
        if (scope != null) {
            scope.d = new ChoiceRowLambda(value, enabled, modifier, minValue, maxValue, onDecrement, onIncrement, changed);
        }
    }
}
