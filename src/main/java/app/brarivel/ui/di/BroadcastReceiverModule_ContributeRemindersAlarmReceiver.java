/*
 * Lets NotificationsAlarmReceiver receive injected members. A subcomponent for that receiver is
 * declared, and its factory is bound into the class-keyed map of AndroidInjector factories held by
 * the parent component.
 */
package app.brarivel.ui.di;

import app.brarivel.receiver.NotificationsAlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    BroadcastReceiverModule_ContributeRemindersAlarmReceiver.NotificationsAlarmReceiverSubcomponent.class
  }
)
public abstract class BroadcastReceiverModule_ContributeRemindersAlarmReceiver {

  private BroadcastReceiverModule_ContributeRemindersAlarmReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsAlarmReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    NotificationsAlarmReceiverSubcomponent.Factory builder);

  // Each injection call creates a new subcomponent from this factory for the receiver instance
  // passed in.
  @Subcomponent
  public interface NotificationsAlarmReceiverSubcomponent
    extends AndroidInjector<NotificationsAlarmReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsAlarmReceiver> {}
  }

}
