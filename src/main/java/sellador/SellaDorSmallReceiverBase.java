/*
 * Puts one-time injection in front of SellaDor's broadcast handling. The first call
 * fetches a SmallWidgetInjector through eb.u_2.j and injects this receiver, then every call
 * continues to super.onReceive.
 */
package sellador;

import android.content.Context;
import android.content.Intent;

import app.brarivel.feature.widget.affirmation.SmallSellaDorReceiver;

/**
 * Base class for {@link SmallSellaDorReceiver}; injects it once before handling broadcasts.
 */
public abstract class SellaDorSmallReceiverBase extends SellaDor {

    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.registered) {
            synchronized (this.lock) {
                if (!this.registered) {
                    SmallWidgetInjector injector = (SmallWidgetInjector) eb.u_2.j(context);
                    injector.injectSmall((SmallSellaDorReceiver) this);
                    // The flag is set only after injectSmall succeeds, so a throwing injection is
                    // retried on the next broadcast before super runs.
                    registered = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
