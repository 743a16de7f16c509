/*
 * Listens for push subscription changes and logs the new state's OneSignal id, whether a token is
 * present and the opt-in flag. It changes no state of its own or of the service.
 */
package push;

import com.onesignal.user.subscriptions.IPushSubscriptionObserver;
import com.onesignal.user.subscriptions.PushSubscriptionChangedState;
import com.onesignal.user.subscriptions.PushSubscriptionState;
import timber.log.Timber;

public final class PushSubscriptionObserver implements IPushSubscriptionObserver {
    public final OneSignalService service;

    public PushSubscriptionObserver(OneSignalService oneSignalService) {
        this.service = oneSignalService;
    }

    @Override
    public final void onPushSubscriptionChange(PushSubscriptionChangedState change) {
        this.service.getClass();
        PushSubscriptionState state = change.getCurrent();
        // hasToken is true only for a non-empty token string, and the token itself never goes into
        // the log line.
        Timber.Forest.i("OneSignal: push subscription changed id=" + state.getId() + " hasToken=" + (state.getToken().length() > 0) + " optedIn=" + state.getOptedIn());
    }
}
