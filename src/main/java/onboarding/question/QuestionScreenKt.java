/*
 * Emits the question screen as one Box layout node with no children. The node fills the maximum
 * size and is painted in a rectangle with the theme's background colour. The method opens a
 * restart group and skips its body when nothing changed. Otherwise it creates or reuses the node
 * and writes its measure policy, composition locals, key hash and modifier. Finally it registers a
 * QuestionScreenUpdate as the recompose block.
 */
package onboarding.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import composeruntime.ComposablesKt;
import composeruntime.CompositionLocalMap;
import composeruntime.Updater;

import foundation.BackgroundKt;

import graphics.RectangleShapeKt;

import layout.BoxKt;
import layout.SizeKt;

import node.ComposeUiNode;
import node.LayoutNodeConstructor;

import recompose.QuestionScreenUpdate;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import uilayout.MeasurePolicy;

public final class QuestionScreenKt {
    public static final void QuestionScreen(Composer composer, final int i) {
        Composer scopedComposer = composer.startRestartGroup(-1639336042);
        // The body is skipped only when the changed flags are zero and the composer allows
        // skipping. In every other case the node is emitted again.
        if (i == 0 && scopedComposer.getSkipping()) {
            scopedComposer.skipToGroupEnd();
        } else {
            Modifier background = BackgroundKt.background(SizeKt.FillWholeMaxSize, ((MoColorsTheme) scopedComposer.consume(TypographySupport.localColors)).background, RectangleShapeKt.RectangleShape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int compositeKeyHash = Long.hashCode(scopedComposer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = scopedComposer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(scopedComposer, background);
            ComposeUiNode.Companion.getClass();
            LayoutNodeConstructor constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be emitted, so control goes to invalidApplier, and
            // the throw ends the method if that call returns.
            if (scopedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            scopedComposer.startReusableNode();
            // A node is created while the composer is inserting. Otherwise the existing node at
            // this position is reused.
            if (scopedComposer.getInserting()) {
                scopedComposer.createNode(constructor);
            } else {
                scopedComposer.useNode();
            }
            Updater.set(scopedComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(scopedComposer, compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.set(scopedComposer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.init(scopedComposer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
            Updater.set(scopedComposer, composed, ComposeUiNode.Companion.SetModifier);
            scopedComposer.endNode();
        }
        RecomposeScopeImpl scope = scopedComposer.endRestartGroup();
        // A restart block is attached only when endRestartGroup returns a scope.
        if (scope != null) {
            scope.block = new QuestionScreenUpdate(i);
        }
    }
}
