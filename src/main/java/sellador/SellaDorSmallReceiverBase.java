/*
 * Puts one-time injection in front of SellaDor's broadcast handling. The first call
 * fetches a SmallWidgetInjector through BroadcastReceiverComponentManager.generatedComponent and injects this receiver, then every call
 * continues to super.onReceive.
 */
package sellador;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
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
                    SmallWidgetInjector injector = (SmallWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context);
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
