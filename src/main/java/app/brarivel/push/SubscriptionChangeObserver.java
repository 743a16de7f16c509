/*
 * Reacts to push subscription changes by logging one line with the current subscription id,
 * whether its token is non-empty and its opted-in state. Only the event's current state is read.
 */
package app.brarivel.push;

import com.onesignal.user.subscriptions.IPushSubscriptionObserver;
import com.onesignal.user.subscriptions.PushSubscriptionChangedState;
import com.onesignal.user.subscriptions.PushSubscriptionState;

public final class SubscriptionChangeObserver implements IPushSubscriptionObserver {
    public final OneSignalService service;

    public SubscriptionChangeObserver(OneSignalService service) {
        this.service = service;
    }

    @Override
    public final void onPushSubscriptionChange(PushSubscriptionChangedState event) {
        t60.a_2.a_3 logger = t60.a_2.a;
        PushSubscriptionState current = event.getCurrent();
        // hasToken is true only when the token string has at least one character.
        logger.e("OneSignal: push subscription changed id=" + current.getId() + " hasToken=" + (current.getToken().length() > 0) + " optedIn=" + current.getOptedIn());
    }
}
