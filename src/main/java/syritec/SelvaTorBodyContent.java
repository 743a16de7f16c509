/*
 * Composable body for the SelvaTor dialog. Unless the flag check skips it, it emits one box node
 * whose modifier fills the size, paints the theme's bottomSheetBackground and applies insets, then
 * composes SyriTec inside that node with a DismissCallback built from the fragment. SelvaTorHost
 * wraps it in a composable lambda and passes it to ProvideTypography.
 */
package syritec;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;

import compose.runtime.ComposeUtils;
import compose.runtime.ComposerSetters;
import composition.CompositionLocalValues;

import ui.theme.TypographySupport;

import app.callbacks.BackgroundModifiers;

import functions.Function2;

import graphics.TransparentBrush;

import kotlin.Unit;

import layout.BoxPolicies;
import layout.InsetModifiers;
import layout.SizeModifiers;

import material.DismissCallback;

import measure.RowMeasurePolicy;

import node.ComposeUi;
import node.UiNode;

import ui.Alignments;
import ui.ModifierComposer;
import ui.UiModifier;

/**
 * Fills the screen with the bottom sheet background, applies insets, and hosts SyriTec
 * inside one box node.
 */
public final class SelvaTorBodyContent implements Function2 {
    public final SelvaTorDialogFragment fragment;

    public SelvaTorBodyContent(SelvaTorDialogFragment selvaTorDialogFragment) {
        this.fragment = selvaTorDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is bypassed only when the masked flags equal 2 and w() is true: flags 2 give 2
        // & 11 = 2, while flags 3 give 3 and always build the box.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            UiModifier boxModifier = InsetModifiers.applyInsets(BackgroundModifiers.background(SizeModifiers.fillMaxSize, TypographySupport.currentTypography(composer).bottomSheetBackground, TransparentBrush.shape));
            RowMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.Vertical.topStart, false);
            // Long.hashCode folds the 64-bit value from E() into the int key hash that is set on
            // the node below.
            int compositeKeyHash = Long.hashCode(composer.E());
            CompositionLocalValues localValues = composer.H();
            UiModifier materializedModifier = ModifierComposer.materialize(composer, boxModifier);
            ComposeUi.INSTANCE.getClass();
            UiNode.Factory nodeFactory = ComposeUi.ComposeNode.constructor;
            // When y() returns null, the invalid-applier report runs, and throw null raises a
            // NullPointerException if that report returns.
            if (composer.y() == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(nodeFactory);
            } else {
                composer.J();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeUi.ComposeNode.setMeasurePolicy);
            ComposerSetters.set(composer, localValues, ComposeUi.ComposeNode.setCompositionContext);
            ComposerSetters.set(composer, compositeKeyHash, ComposeUi.ComposeNode.setCompositeKeyHash);
            ComposerSetters.update(composer, ComposeUi.ComposeNode.setResolvedLocals);
            ComposerSetters.set(composer, materializedModifier, ComposeUi.ComposeNode.setModifier);
            // Flags 0 leave SyriTec to derive its changed bits from the callback alone, giving 4
            // or 2.
            SyriTecKt.SyriTec(new DismissCallback(this.fragment, 9), composer, 0);
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
