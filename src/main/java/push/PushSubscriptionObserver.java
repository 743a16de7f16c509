/*
 * Listens for push subscription changes and logs the new state's OneSignal id, whether a token is
 * present and the opt-in flag. It changes no state of its own or of the service.
 */
package push;

import dy.PushSubscriptionChange;
import dy.PushSubscriptionListener;
import dy.PushSubscriptionState;
import t70.Logger;

public final class PushSubscriptionObserver implements PushSubscriptionListener {
    public final OneSignalService service;

    public PushSubscriptionObserver(OneSignalService oneSignalService) {
        this.service = oneSignalService;
    }

    @Override
    public final void onPushSubscriptionChange(PushSubscriptionChange change) {
        this.service.getClass();
        Logger.Delegate logger = Logger.delegate;
        PushSubscriptionState state = change.current;
        // hasToken is true only for a non-empty token string, and the token itself never goes into
        // the log line.
        logger.e("OneSignal: push subscription changed id=" + state.oneSignalId + " hasToken=" + (state.token.length() > 0) + " optedIn=" + state.optedIn);
    }
}
