/*
 * Performs one-time dependency injection for a ShareResultReceiver subclass on its first
 * broadcast, casting the generated component to ShareResultInjector and passing it
 * this instance.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.ui.profile.ShareResultReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class ShareResultReceiverInjector extends BroadcastReceiver {
  public volatile boolean injected = false;
  public ShareResultReceiverInjector() {
  }

  // Injects the receiver once, on the first broadcast it gets.
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((ShareResultInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((ShareResultReceiver) this);
          // Set only after inject returns, so if injection throws it is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  public final Object lock = new Object();
}
