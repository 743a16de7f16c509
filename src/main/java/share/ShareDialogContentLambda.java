/*
 * Composable body of the share dialog. It emits a box node whose modifier paints the tab style's
 * background, and places ShareComposablesKt.ShareDialog inside it. The dialog's current state
 * comes from the fragment's value holders, along with three callbacks built on the fragment.
 * ShareDialogLambda wraps this body and passes it to TabsKt.TabsScreen.
 */
package share;

import androidx.compose.runtime.Composer;

import app.header.DispatchingLambda;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.brarivel.ui2.SwitchLambda;

import app.theme.TabsKt;

import b1.ZenmeZaAction;

import app.core.BackgroundKt;

import functions.Function2;

import graphics.RectangleShapeKt;

import kotlin.Unit;

import layout.BoxKt;
import layout.SizeKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import sessionend.SessionEndContentType;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

public final class ShareDialogContentLambda implements Function2 {
    public final ShareDialogFragment dialog;

    public ShareDialogContentLambda(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The background colour comes from TabsKt.currentTabsStyle with a rectangle shape; it
            // is applied to SizeKt.c before g0.q3_2.d wraps the result.
            Modifier modifier = g0.q3_2.d(BackgroundKt.b(SizeKt.c, TabsKt.currentTabsStyle(composer).background, RectangleShapeKt.RectangleShape));
            // Children are placed at the top start.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            y2.c0_2$a constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be created; invalidApplier ends this path.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the box node on first composition and reuses it afterwards; endNode below
            // must close it after ShareDialog.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These writes copy the measure policy, composition locals, key hash and modifier into
            // the node before its child is composed.
            Updater.c(composer, boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.c(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialized, ComposeUiNode.Companion.SetModifier);
            ShareDialogFragment shareDialogFragment = this.dialog;
            // Values are read from the fragment's holders on every composition. The three new
            // lambdas fill ShareDialog's onDismiss, onShareSelected and onTextChange positions, as
            // named in ShareContentLambda, and the flags are 0.
            ShareComposablesKt.ShareDialog((String) shareDialogFragment.shareContent.getValue(), (String) shareDialogFragment.shareTitle.getValue(), (String) shareDialogFragment.shareImage.getValue(), (SessionEndContentType) shareDialogFragment.shareText.getValue(), (Boolean) shareDialogFragment.isBackgroundEnabled.getValue(), new ZenmeZaAction(shareDialogFragment, 5), new SwitchLambda(shareDialogFragment, 4), new DispatchingLambda(shareDialogFragment, 1), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
