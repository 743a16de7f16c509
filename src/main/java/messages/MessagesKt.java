package messages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.brarivel.common.messages.UserMessage;

import composelambda.ComposableLambdas;

import composeruntime.ApplierChecks;
import composeruntime.Effects;
import composeruntime.LocalValuesMap;
import composeruntime.Updaters;

import kotlin.jvm.functions.Function0;

import kotlinbase.NoBranchMatchedException;

import lambdas.Lambda2;

import layout.Boxes;
import layout.Paddings;
import layout.SystemInsets;

import material.Snackbars;

import measure.LayoutPolicy;

import messageui.UserMessageLambdas;

import node.LayoutTreeNode;
import node.UiNode;

import theme.AppColors;
import theme.AppDimens;
import theme.AppShapes;
import theme.ThemeLocals;

import ui.Alignments;
import ui.ModifierMaterializer;
import ui.UiModifier;

public final class MessagesKt {
    /**
     * Shows a user message as a snackbar inside a box and calls messageDismissed from an effect
     * keyed on the message.
     */
    public static final void MessageScreen(UserMessage message, UiModifier modifier, Function0 messageDismissed, Composer composer, int changed) {
        Composer restartComposer = composer.t(1754010391);
        // Bit 4 or 2 marks message as changed or unchanged, and 256 or 128 does the same for
        // messageDismissed; the modifier bits come only from changed.
        int dirty = (restartComposer.U(message) ? 4 : 2) | changed | (restartComposer.n(messageDismissed) ? 256 : 128);
        // Skips only when every parameter reads unchanged (146 = 2|16|128 under mask 0x2db) and
        // the composer allows skipping.
        if ((dirty & 0x2db) == 146 && restartComposer.w()) {
            restartComposer.C();
        } else {
            Composer.a_3.a empty = Composer.a_3.a;
            restartComposer.V(-974509417);
            // Set when the messageDismissed bits read 256, meaning the callback differs from the
            // last composition.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = restartComposer.i();
            // The effect block is rebuilt when the callback changed or nothing was remembered yet,
            // so it never holds a stale callback.
            if (dismissChanged != 0 || remembered == empty) {
                remembered = new UserMessageCoroutine(messageDismissed, null);
                restartComposer.M(remembered);
            }
            Lambda2 effect = (Lambda2) remembered;
            restartComposer.L();
            // Keyed on message: a new message restarts the effect, while the same message keeps it
            // running.
            Effects.launchedEffect(restartComposer, message, effect);
            // The container colour depends on the message type
            long containerColor;
            // Each branch opens and closes its own group with a distinct key. Any ordinal beyond
            // the four handled closes its group and throws NoBranchMatchedException.
            switch (message.type.ordinal()) {
                case 0:
                    restartComposer.V(-974503890);
                    containerColor = ((AppColors) restartComposer.D(ThemeLocals.colors)).messageColors.first;
                    restartComposer.L();
                    break;
                case 1:
                    restartComposer.V(-974501268);
                    containerColor = ((AppColors) restartComposer.D(ThemeLocals.colors)).messageColors.second;
                    restartComposer.L();
                    break;
                case 2:
                    restartComposer.V(-974498741);
                    containerColor = ((AppColors) restartComposer.D(ThemeLocals.colors)).messageColors.third;
                    restartComposer.L();
                    break;
                case 3:
                    restartComposer.V(-974496146);
                    containerColor = ((AppColors) restartComposer.D(ThemeLocals.colors)).messageColors.fourth;
                    restartComposer.L();
                    break;
                default:
                    restartComposer.V(-974506370);
                    restartComposer.L();
                    throw new NoBranchMatchedException();
            }
            LayoutPolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.Presets.boxAlignment, false);
            int keyHash = Long.hashCode(restartComposer.E());
            LocalValuesMap localMap = restartComposer.H();
            UiModifier materialized = ModifierMaterializer.materialize(restartComposer, modifier);
            UiNode.companion.getClass();
            LayoutTreeNode.Factory factory = UiNode.Hooks.constructor;
            // With no applier there is no layout tree to emit into, so this fails before any node
            // is started.
            if (restartComposer.y() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            restartComposer.v();
            // The node is built with factory only on first insertion; otherwise the existing node
            // is reused.
            if (restartComposer.p()) {
                restartComposer.A(factory);
            } else {
                restartComposer.J();
            }
            Updaters.set(restartComposer, measurePolicy, UiNode.Hooks.setMeasurePolicy);
            Updaters.set(restartComposer, localMap, UiNode.Hooks.setLocalMap);
            Updaters.set(restartComposer, keyHash, UiNode.Hooks.setKeyHash);
            Updaters.update(restartComposer, UiNode.Hooks.keyHashUpdate);
            Updaters.set(restartComposer, materialized, UiNode.Hooks.setModifier);
            UiModifier.Root root = UiModifier.Root.INSTANCE;
            float padding = AppDimens.screenPadding;
            // Mask 7 keeps the defaults for the first three edges, so only the bottom gets
            // screenPadding. After the system insets, mask 2 defaults the vertical padding,
            // leaving screenPadding horizontally only.
            UiModifier snackbarModifier = Paddings.paddingSymmetric(SystemInsets.padding(Paddings.paddingEdges(root, 0.0F, 0.0F, 0.0F, padding, 7)), padding, 0.0F, 2);
            long contentColor = ((AppColors) restartComposer.D(ThemeLocals.colors)).text.primary;
            // The snackbar body is a remembered lambda over the message, so the text follows
            // whichever message was last passed.
            Snackbars.snackbar(snackbarModifier, AppShapes.main, containerColor, contentColor, 0L, 0L, ComposableLambdas.remember(203575382, new UserMessageLambdas(message, 1), restartComposer), restartComposer, 805330944);
            restartComposer.S();
        }
        // Registers MessageContent so this scope can be recomposed on its own with the same
        // arguments.
        RecomposeScopeImpl scope = restartComposer.z();
        if (scope != null) {
            scope.d = new MessageContent(message, modifier, messageDismissed, changed);
        }
    }
}
