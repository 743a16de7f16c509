/*
 * Lets RemindersActivity be injected through a dispatching AndroidInjector. A subcomponent for
 * that activity is declared, and its factory is bound into the multibound map under
 * RemindersActivity.class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.reminders.RemindersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeRemindersActivityInjector.RemindersActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeRemindersActivityInjector {

  private ActivityModule_ContributeRemindersActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RemindersActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    RemindersActivitySubcomponent.Factory builder);

  // Each injection call creates a new subcomponent from this factory, which then injects the given
  // activity's members.
  @Subcomponent
  public interface RemindersActivitySubcomponent extends
    AndroidInjector<RemindersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemindersActivity> {}
  }

}
