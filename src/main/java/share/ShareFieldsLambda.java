/*
 * Restart callback for ShareComposablesKt.ShareContent. It keeps a CardAction, a title, an image
 * string, a content type and a modifier, and given a Composer it calls ShareContent again with
 * them.
 */
package share;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.share.model.ShareType;
import app.onboarding.discount.ContentUtils;

import cards.CardAction;

import functions.Function2;

import kotlin.Unit;

import ui.Modifier;

public final class ShareFieldsLambda implements Function2 {
    public final CardAction cardAction;
    public final String shareTitle;
    public final String shareImage;
    /**
     * Holds a ShareType and is passed as ShareContent's fourth argument.
     */
    public final ShareType shareText;
    public final Modifier modifier;

    public ShareFieldsLambda(CardAction cardAction, String shareTitle, String shareImage, ShareType shareText, Modifier modifier, int changed) {
        this.cardAction = cardAction;
        this.shareTitle = shareTitle;
        this.shareImage = shareImage;
        this.shareText = shareText;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are the fixed spreadBits(9); the changed value given to the constructor is not
        // kept.
        int spreadBits = ContentUtils.spreadBits(9);
        ShareType shareType = this.shareText;
        Modifier modifier = this.modifier;
        ShareComposablesKt.ShareContent(this.cardAction, this.shareTitle, this.shareImage, shareType, modifier, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
