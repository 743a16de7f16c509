/*
 * Draws a horizontal pair of counter buttons, decrease then increase, around a selected index
 * bounded by startIndex and endIndex. drawIndicator works out which directions the index may still
 * move. It then emits one row layout node, spaced by Spacing.itemGap and vertically centred, and
 * draws two IndicatorButtons inside it with the theme's counter button colours. A button is
 * enabled only when its move is possible and the whole control is enabled. After each pass the
 * method stores an IndicatorContent, whose invoke calls drawIndicator again with the same
 * arguments.
 */
package app.onboarding.counter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f_2;

import composition.ApplierChecks;
import compose.runtime.ComposerSetters;
import composition.CompositionLocalKey;
import composition.CompositionLocalMap;

import lambdas.ComposableLambdaHelper;

import layout.PaddingValuesHolder;
import layout.RowArrangement;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;

import material.ButtonColors;
import material.ButtonStyle;
import material.IndicatorButton;

import node.NodeFactory;
import node.UiNode;

import shape.CornerShape;

import theme.Shapes;
import theme.Spacing;
import theme.ThemeColors;
import theme.ThemeLocals;

import ui.Alignment;
import ui.BiasAlignment;
import compose.runtime.ComposeUtils;
import ui.Modifier;

public final class PageIndicator {
    public static final void drawIndicator(int selectedIndex, boolean enabled, Modifier modifier, int startIndex, int endIndex, ClickHandler clickHandler, RecoveryOnClick recoveryOnClick, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1729816668);
        // Each argument adds a pair of bits, and each pair sits three positions above the previous
        // one. The higher bit means the composer saw a change and the lower bit means it did not.
        // For example, a changed selectedIndex adds 4 and an unchanged one adds 2. The two click
        // handlers are compared by instance.
        int dirty = changed | (startRestartGroup.changed(selectedIndex) ? 4 : 2) | (startRestartGroup.changed(enabled) ? 32 : 16)
                | (startRestartGroup.changed(modifier) ? 256 : 128) | (startRestartGroup.changed(startIndex) ? 2048 : 1024)
                | (startRestartGroup.changed(endIndex) ? 16384 : 8192)
                | (startRestartGroup.changedInstance(clickHandler) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(recoveryOnClick) ? 1048576 : 524288);
        // Nothing changed since the last composition: reuse the previous output.
        if ((0x2db6db & dirty) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            boolean canDecrease;
            // Both tests are strict. With startIndex 1, endIndex 5 and selectedIndex 1,
            // canDecrease is false and canIncrease is true; with selectedIndex 5 it is the other
            // way round.
            if (selectedIndex > startIndex) {
                canDecrease = true;
            } else {
                canDecrease = false;
            }
            boolean canIncrease;
            if (selectedIndex < endIndex) {
                canIncrease = true;
            } else {
                canIncrease = false;
            }
            BiasAlignment.Vertical vertical = Alignment.Companion.CenterVertically;
            RowMeasure.Horizontal start = RowMeasure.start;
            RowMeasurePolicy rowPolicy = RowArrangement.rowPolicy(RowMeasure.spacedBy(Spacing.itemGap), vertical, startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(startRestartGroup, modifier);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNode.Companion.Constructor;
            // A node can be emitted only under an applier. Without one, invalidApplier is called,
            // and throw null raises a NullPointerException if that call returns, so no node is
            // started.
            if (startRestartGroup.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            // This opens the node that endNode closes after both buttons. On first insertion a new
            // UiNode is built; on later passes the existing node is reused, and the setters below
            // push the policy, locals, key hash and modifier onto it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, rowPolicy, UiNode.Companion.SetMeasurePolicy);
            ComposerSetters.set(startRestartGroup, currentCompositionLocalMap, UiNode.Companion.SetCompositionLocalMap);
            ComposerSetters.set(startRestartGroup, compositeKeyHash, UiNode.Companion.SetCompositeKeyHash);
            ComposerSetters.reconcile(startRestartGroup, UiNode.Companion.SetReconcile);
            ComposerSetters.set(startRestartGroup, materializeModifier, UiNode.Companion.SetModifier);
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            float smallSize = Dimens.smallSize;
            float largeSize = Dimens.largeSize;
            // Each button gets its own sizeIn modifier built from Dimens.largeSize (48) and
            // Dimens.smallSize (32), in that argument order.
            Modifier sizeIn = SizeModifiers.sizeIn(companion, largeSize, smallSize);
            PaddingValuesHolder padding = ButtonStyle.padding;
            CompositionLocalKey localColors = ThemeLocals.LocalColors;
            // Both colour arguments read the same theme entry, controls.counterButton, from
            // LocalColors.
            ButtonColors colors = ButtonStyle.colors(((ThemeColors) startRestartGroup.consume(localColors)).controls.counterButton, ((ThemeColors) startRestartGroup.consume(localColors)).controls.counterButton, startRestartGroup);
            boolean decreaseEnabled;
            // MinusButtonIcon receives canDecrease alone, without the enabled flag, while the
            // button itself also needs enabled.
            if (canDecrease && enabled) {
                decreaseEnabled = true;
            } else {
                decreaseEnabled = false;
            }
            // Each shape depends on the other button. Decrease uses startRounded while the index
            // can still rise and rounded otherwise; increase uses endRounded while it can still
            // fall. With selectedIndex equal to startIndex 1 and endIndex 5, decrease is
            // startRounded and increase is rounded.
            CornerShape decreaseShape = canIncrease ? Shapes.startRounded : Shapes.rounded;
            float zero = 0;
            // dirty >> 15 & 0xe moves clickHandler's bit pair (65536 or 131072) down to 2 or 4,
            // the low bits of draw's flag argument. Padding is zero on all four sides.
            IndicatorButton.draw(clickHandler, sizeIn, decreaseEnabled, decreaseShape, colors, null, new PaddingValuesHolder(zero, zero, zero, zero), ComposableLambdaHelper.rememberLambda(-1869996080, new MinusButtonIcon(canDecrease), startRestartGroup), startRestartGroup, dirty >> 15 & 0xe | 0x30c00000, 352);
            Modifier sizeIn2 = SizeModifiers.sizeIn(companion, largeSize, smallSize);
            ButtonColors colors2 = ButtonStyle.colors(((ThemeColors) startRestartGroup.consume(localColors)).controls.counterButton, ((ThemeColors) startRestartGroup.consume(localColors)).controls.counterButton, startRestartGroup);
            // This mirrors the decrease button. recoveryOnClick's pair (524288 or 1048576) shifts
            // down by 18 to 2 or 4, and the button is enabled by canIncrease && enabled.
            IndicatorButton.draw(recoveryOnClick, sizeIn2, canIncrease && enabled, canDecrease ? Shapes.endRounded : Shapes.rounded, colors2, null, new PaddingValuesHolder(zero, zero, zero, zero), ComposableLambdaHelper.rememberLambda(-647897671, new PlusButtonIcon(canIncrease), startRestartGroup), startRestartGroup, dirty >> 18 & 0xe | 0x30c00000, 352);
            startRestartGroup.endNode();
        }
        // If endRestartGroup returns a scope, an IndicatorContent holding this call's arguments is
        // stored on it.
        f_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndicatorContent(selectedIndex, enabled, modifier, startIndex, endIndex, clickHandler, recoveryOnClick, changed);
        }
    }
}
