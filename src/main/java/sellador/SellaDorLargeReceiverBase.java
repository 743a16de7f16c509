/*
 * Puts one-time injection in front of SellaDor's broadcast handling. The first call
 * fetches a LargeWidgetInjector from the context through BroadcastReceiverComponentManager.generatedComponent and injects this receiver under
 * double-checked locking.
 */
package sellador;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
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
                    LargeWidgetInjector injector = (LargeWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context);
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
