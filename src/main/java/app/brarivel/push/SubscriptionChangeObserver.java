package app.brarivel.push;

import cx.b_2;
import cx.d_2;
import cx.e_2;

public final class SubscriptionChangeObserver implements b_2 {
    public final OneSignalService service;

    public SubscriptionChangeObserver(OneSignalService service) {
        this.service = service;
    }

    @Override
    public final void a(d_2 event) {
        t60.a_2.a_3 logger = t60.a_2.a;
        e_2 current = event.a;
        // Only whether a token exists is logged, as a boolean from its length, never the token
        // text.
        logger.e("OneSignal: push subscription changed id=" + current.a + " hasToken=" + (current.b.length() > 0) + " optedIn=" + current.c);
    }
}
