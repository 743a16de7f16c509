/*
 * Registers a Dagger subcomponent that injects SubscriptionV2FirstActivity and adds its factory to
 * the multibound map of injector factories, keyed by activity class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.subscription.v2.SubscriptionV2FirstActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSubscriptionV2FirstActivity.SubscriptionV2FirstActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSubscriptionV2FirstActivity {
  private ActivityModule_ContributeSubscriptionV2FirstActivity() {}

  /**
   * Puts the factory into the map under this activity's class key. A second binding with the same
   * key fails the Dagger graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionV2FirstActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionV2FirstActivitySubcomponent.Factory builder);

  @Subcomponent(
      
  )
  public interface SubscriptionV2FirstActivitySubcomponent extends AndroidInjector<SubscriptionV2FirstActivity> {
    /**
     * Dagger implements this factory. Its create method takes the activity instance and builds the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionV2FirstActivity> {
    }
  }
}
