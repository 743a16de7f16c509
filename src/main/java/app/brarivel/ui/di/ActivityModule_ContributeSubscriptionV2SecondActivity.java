/*
 * Does the same as the first-activity module, but for SubscriptionV2SecondActivity, so that
 * activity's injector is found by its own class key.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.subscription.v2.SubscriptionV2SecondActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSubscriptionV2SecondActivity.SubscriptionV2SecondActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSubscriptionV2SecondActivity {
  /**
   * The constructor is private because the module holds only an abstract binding and is never
   * instantiated.
   */
  private ActivityModule_ContributeSubscriptionV2SecondActivity() {}

  /**
   * Binds the factory into the class-keyed map. The key must be unique across all contributed
   * modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionV2SecondActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionV2SecondActivitySubcomponent.Factory builder);

  @Subcomponent(
      
  )
  public interface SubscriptionV2SecondActivitySubcomponent extends AndroidInjector<SubscriptionV2SecondActivity> {
    /**
     * Builds the subcomponent from the activity instance passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionV2SecondActivity> {
    }
  }
}
