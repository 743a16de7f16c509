/*
 * Wires ShareResultReceiver into dagger.android by installing a per-receiver subcomponent and
 * binding that subcomponent's factory, under the receiver's class, into the parent graph's map of
 * injector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.profile.ShareResultReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    BroadcastReceiverModule_ContributeShareResultReceiver.ShareResultReceiverSubcomponent.class
  }
)
public abstract class BroadcastReceiverModule_ContributeShareResultReceiver {

  private BroadcastReceiverModule_ContributeShareResultReceiver() {}

  // Without this map entry, a dispatching injector asked to inject ShareResultReceiver would find
  // no factory and throw an IllegalArgumentException.
  @Binds
  @IntoMap
  @ClassKey(ShareResultReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    ShareResultReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface ShareResultReceiverSubcomponent
    extends AndroidInjector<ShareResultReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareResultReceiver> {}
  }

}
