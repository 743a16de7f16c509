/*
 * Restart callback for ShareComposablesKt.ShareDialog. It captures the dialog's three strings,
 * content type and background flag, the dismiss, share-selection and text-change callbacks, and
 * the original change flags. When called with a Composer, it reruns ShareDialog with them.
 */
package share;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.share.model.ShareType;
import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareContentLambda implements Function2 {
    public final String shareContent;
    public final String shareTitle;
    public final String shareImage;
    /**
     * Despite its name this holds a ShareType, passed as ShareDialog's fourth
     * argument.
     */
    public final ShareType shareText;
    public final boolean isBackgroundEnabled;
    public final Function0 onDismiss;
    public final Function1 onShareSelected;
    public final Function1 onTextChange;
    /**
     * Change flags of the original call; invoke ORs in 1 and spreads them with
     * ContentUtils.spreadBits before calling ShareDialog.
     */
    public final int changed;

    public ShareContentLambda(String shareContent, String shareTitle, String shareImage, ShareType shareText, boolean isBackgroundEnabled, Function0 onDismiss, Function1 onShareSelected, Function1 onTextChange, int changed) {
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareText = shareText;
        this.isBackgroundEnabled = isBackgroundEnabled;
        this.onDismiss = onDismiss;
        this.onShareSelected = onShareSelected;
        this.onTextChange = onTextChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int spreadBits = ContentUtils.spreadBits(this.changed | 1);
        Function1 onShareSelected = this.onShareSelected;
        Function1 onTextChange = this.onTextChange;
        // The argument order must match ShareDialog's, as in the call from
        // ShareDialogContentLambda.
        ShareComposablesKt.ShareDialog(this.shareContent, this.shareTitle, this.shareImage, this.shareText, this.isBackgroundEnabled, this.onDismiss, onShareSelected, onTextChange, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
