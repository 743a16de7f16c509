/*
 * Two-argument function that runs SecurityCodeContent again with the stored state and content. It
 * passes the composer it receives and a flags value built from the stored changed bits.
 */
package app.auth.phone;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

public final class RecomposeCall implements q20.n_2 {
    public final ComposeContent content;
    public final int changed;
    public final PhoneCodeConfirmationState scope;

    public RecomposeCall(PhoneCodeConfirmationState phoneCodeConfirmationState, ComposeContent composeContent, int changed) {
        this.scope = phoneCodeConfirmationState;
        this.content = composeContent;
        this.changed = changed;
    }

    @Override // q20.n_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 always sets bit 0 before spreadBits, so changed 6 becomes 7.
        int spreadBits = ContentUtils.spreadBits(this.changed | 1);
        PhoneCodeConfirmationState phoneCodeConfirmationState = this.scope;
        PhoneCodeConfirmationScreenKt.SecurityCodeContent(phoneCodeConfirmationState, this.content, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
