/*
 * A composable lambda that renders SignedInTextContent from a stored title and text-provider
 * lambda. It passes the Composer it receives, but uses fixed flags from spreadBits(1) instead of
 * the incoming ones.
 */
package signedin;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;

public final class SignedInTextContentLambda implements Function2 {

    public final SignedInDialogLambda textProvider;
    public final String title;

    /**
     * The int argument is not stored.
     */
    public SignedInTextContentLambda(String s, SignedInDialogLambda signedInDialogListenerLambda, int i) {
        title = s;
        textProvider = signedInDialogListenerLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int flags = ContentUtils.spreadBits(1);
        SignedInDialogLambda signedInDialogLambda = textProvider;
        SignedInTextContentKt.SignedInTextContent(title, signedInDialogLambda, composer, flags);
        return Unit.INSTANCE;
    }
}
