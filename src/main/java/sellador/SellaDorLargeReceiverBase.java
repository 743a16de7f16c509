/*
 * Puts one-time injection in front of SellaDor's broadcast handling. The first call
 * fetches a LargeWidgetInjector from the context through eb.u_2.j and injects this receiver under
 * double-checked locking.
 */
package sellador;

import android.content.Context;
import android.content.Intent;

import app.brarivel.feature.widget.affirmation.LargeSellaDorReceiver;

/**
 * Base class for {@link LargeSellaDorReceiver}; injects it once before handling broadcasts.
 */
public abstract class SellaDorLargeReceiverBase extends SellaDor {

    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.registered) {
            synchronized (this.lock) {
                if (!this.registered) {
                    LargeWidgetInjector injector = (LargeWidgetInjector) eb.u_2.j(context);
                    injector.injectLarge((LargeSellaDorReceiver) this);
                    registered = true;
                }
            }
        }
        // Injection completes before this call, so whatever injectLarge sets up is in place before
        // SellaDor handles any intent, including the first.
        super.onReceive(context, intent);
    }
}
