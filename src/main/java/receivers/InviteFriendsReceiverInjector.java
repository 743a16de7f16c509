/*
 * Performs one-time dependency injection for an InviteFriendsResultReceiver subclass on its first
 * broadcast: the generated component is cast to InviteFriendsInjector and given this
 * instance.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.ui.profile.InviteFriendsResultReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class InviteFriendsReceiverInjector extends BroadcastReceiver {
  public volatile boolean injected = false;
  public InviteFriendsReceiverInjector() {
  }

  // Injects the receiver once, on the first broadcast it gets.
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        // Rechecked under the lock so two concurrent broadcasts cannot both inject.
        if (!injected) {
          ((InviteFriendsInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((InviteFriendsResultReceiver) this);
          injected = true;
        }
      }
    }
  }

  public final Object lock = new Object();
}
