/*
 * On the first broadcast, fetches a ClockWidgetInjector from the context through BroadcastReceiverComponentManager.generatedComponent and
 * injects this receiver; every later broadcast skips that work.
 */
package sellador;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.feature.widget.affirmation.SellaDorClockReceiver;

/**
 * Base class for {@link SellaDorClockReceiver}; injects it once on the first broadcast.
 */
public abstract class SellaDorClockReceiverBase extends BroadcastReceiver {

    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock. The
        // recheck inside the lock stops two concurrent broadcasts from injecting twice.
        if (!this.registered) {
            synchronized (this.lock) {
                if (!this.registered) {
                    ClockWidgetInjector injector = (ClockWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectClock((SellaDorClockReceiver) this);
                    // The flag is set only after injectClock returns, so if it throws, the next
                    // broadcast tries again.
                    registered = true;
                }
            }
        }
    }
}
