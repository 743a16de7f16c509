/*
 * Callback that runs inviteFriendsSection again with the captured GuestPassAction and returns
 * Unit.a.
 */
package sessionend;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class InviteFriendsLambda implements n_2 {
    public final GuestPassAction action;

    /**
     * The int is discarded, so each call passes s_2.d(1) rather than the caller's original value.
     */
    public InviteFriendsLambda(GuestPassAction guestPassAction, int i) {
        this.action = guestPassAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int spreadBits = s_2.d(1);
        InviteFriendsSection.inviteFriendsSection(this.action, composer, spreadBits);
        return Unit.a;
    }
}
