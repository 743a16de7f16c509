/*
 * Puts one-time injection in front of SellaDor's broadcast handling. A
 * MediumWidgetInjector from BroadcastReceiverComponentManager.generatedComponent injects this receiver before super.onReceive runs.
 */
package sellador;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import android.content.Context;
import android.content.Intent;

import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver;

/** Base class for {@link MediumSellaDorReceiver}; injects it once before handling broadcasts. */
public abstract class SellaDorMediumReceiverBase
        extends SellaDor {
  public volatile boolean registered = false;
  public final Object lock = new Object();

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!registered) {
      synchronized (lock) {
        // The recheck inside the lock stops concurrent first broadcasts from injecting twice. The
        // volatile read outside it lets later calls skip locking.
        if (!registered) {
          MediumWidgetInjector injector = (MediumWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectMedium((MediumSellaDorReceiver) this);
          registered = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
