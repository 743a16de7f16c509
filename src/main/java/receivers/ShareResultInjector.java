/*
 * Component contract that ShareResultReceiverInjector uses to inject ShareResultReceiver
 * instances.
 */
package receivers;

import app.brarivel.ui.profile.ShareResultReceiver;

public interface ShareResultInjector {
  void inject(ShareResultReceiver broadcastReceiver);
}
