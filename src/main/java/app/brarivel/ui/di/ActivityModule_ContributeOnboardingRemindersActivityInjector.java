/*
 * Sets up member injection for OnboardingRemindersActivity. The module installs a subcomponent for
 * that activity and adds the subcomponent's factory to the parent graph's multibound map of
 * injector factories, where a dispatching injector looks it up by class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.onboarding.reminders.OnboardingRemindersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeOnboardingRemindersActivityInjector.OnboardingRemindersActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeOnboardingRemindersActivityInjector {

  private ActivityModule_ContributeOnboardingRemindersActivityInjector() {}

  // The map key is the exact class, so a subclass of OnboardingRemindersActivity would not match
  // this entry.
  @Binds
  @IntoMap
  @ClassKey(OnboardingRemindersActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    OnboardingRemindersActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingRemindersActivitySubcomponent extends
    AndroidInjector<OnboardingRemindersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingRemindersActivity> {}
  }

}
