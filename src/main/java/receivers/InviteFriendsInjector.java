/*
 * Component contract that InviteFriendsReceiverInjector uses to inject InviteFriendsResultReceiver
 * instances.
 */
package receivers;

import app.brarivel.ui.profile.InviteFriendsResultReceiver;

public interface InviteFriendsInjector {
  void inject(InviteFriendsResultReceiver broadcastReceiver);
}
