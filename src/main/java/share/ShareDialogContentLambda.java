/*
 * Composable body of the share dialog. It emits a box node whose modifier paints the tab style's
 * background, and places ShareComposablesKt.ShareDialog inside it. The dialog's current state
 * comes from the fragment's value holders, along with three callbacks built on the fragment.
 * ShareDialogLambda wraps this body and passes it to TabsKt.TabsScreen.
 */
package share;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelKt;

import a0.Backgrounds;

import app.brarivel.ui.share.model.ShareType;
import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.theme.TabsKt;

import compose.runtime.Updaters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ShareDialogContentLambda implements Function2<Object, Object, Object> {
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
            // The background colour comes from TabsKt.currentMoColors with a rectangle shape; it
            // is applied to the full-size modifier before the system bars padding wraps the result.
            Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding(Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), TabsKt.currentMoColors(composer).getBackground(), RectangleShapeKt.getRectangleShape()));
            // Children are placed at the top start.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
            Updaters.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ShareDialogFragment shareDialogFragment = this.dialog;
            // Values are read from the fragment's holders on every composition. The three new
            // lambdas fill ShareDialog's onCloseClick, onShareClick and onInstagramStoryClick
            // positions, and the flags are 0. R8 had merged them into shared lambda classes whose
            // other kinds are library internals (b1.ZenmeZaAction kind 5, app.brarivel.ui2.SwitchLambda
            // kind 4, app.header.DispatchingLambda kind 1): close dismisses the dialog; both shares
            // run on Dispatchers.IO in the view model's scope.
            Function0<Unit> onClose = () -> {
                shareDialogFragment.dismiss();
                return Unit.INSTANCE;
            };
            Function1<Bitmap, Unit> onShare = bitmap -> {
                ShareInstagramViewModel viewModel = shareDialogFragment.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveAndShareCoroutine(viewModel, bitmap, null));
                return Unit.INSTANCE;
            };
            Function1<Bitmap, Unit> onInstagramStory = bitmap -> {
                ShareInstagramViewModel viewModel = shareDialogFragment.viewModel.getValue();
                ShareToInstagramAction action = new ShareToInstagramAction(viewModel, shareDialogFragment.backgroundUrl.getValue(), bitmap);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke((Continuation<? super Unit>) continuation));
                return Unit.INSTANCE;
            };
            ShareComposablesKt.ShareDialog(shareDialogFragment.shareContent.getValue(), shareDialogFragment.shareTitle.getValue(), shareDialogFragment.shareImage.getValue(), shareDialogFragment.shareText.getValue(), shareDialogFragment.isBackgroundEnabled.getValue(), onClose, onShare, onInstagramStory, composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
