/*
 * Declares the injection subcomponent for RemindersBootReceiver and adds its factory to the parent
 * component's multibound injector map under RemindersBootReceiver.class, so a dispatching
 * AndroidInjector can inject the receiver.
 */
package app.brarivel.ui.di;

import app.brarivel.receiver.RemindersBootReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    BroadcastReceiverModule_ContributeRemindersBootReceiver.RemindersBootReceiverSubcomponent.class
  }
)
public abstract class BroadcastReceiverModule_ContributeRemindersBootReceiver {

  // The module is never instantiated; it contributes only its abstract binding and the
  // subcomponent declaration.
  private BroadcastReceiverModule_ContributeRemindersBootReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(RemindersBootReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    RemindersBootReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface RemindersBootReceiverSubcomponent
    extends AndroidInjector<RemindersBootReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemindersBootReceiver> {}
  }

}
