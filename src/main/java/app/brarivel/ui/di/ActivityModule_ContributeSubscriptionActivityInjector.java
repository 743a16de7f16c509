/*
 * Binds SubscriptionActivity into dagger.android. A subcomponent dedicated to the activity is
 * installed, and its factory becomes the value stored under SubscriptionActivity.class in the
 * parent component's map of injector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.subscription.SubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSubscriptionActivityInjector {

  // The private constructor keeps this abstract module from being instantiated or subclassed
  // outside this class.
  private ActivityModule_ContributeSubscriptionActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    SubscriptionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionActivitySubcomponent extends
    AndroidInjector<SubscriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {}
  }

}
