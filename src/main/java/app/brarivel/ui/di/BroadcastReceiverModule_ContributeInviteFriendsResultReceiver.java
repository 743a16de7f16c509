/*
 * Registers InviteFriendsResultReceiver for dagger.android injection. The module installs a
 * subcomponent for this broadcast receiver and binds the subcomponent's factory into the parent
 * graph's map under the receiver's class, where a dispatching injector finds it when the receiver
 * asks to be injected.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.profile.InviteFriendsResultReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    BroadcastReceiverModule_ContributeInviteFriendsResultReceiver.InviteFriendsResultReceiverSubcomponent.class
  }
)
public abstract class BroadcastReceiverModule_ContributeInviteFriendsResultReceiver {

  private BroadcastReceiverModule_ContributeInviteFriendsResultReceiver() {}

  // Lookup uses the exact runtime class, so only InviteFriendsResultReceiver itself matches this
  // key.
  @Binds
  @IntoMap
  @ClassKey(InviteFriendsResultReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    InviteFriendsResultReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface InviteFriendsResultReceiverSubcomponent
    extends AndroidInjector<InviteFriendsResultReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFriendsResultReceiver> {}
  }

}
