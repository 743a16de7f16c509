/*
 * Binds a factory for SubscriptionViewModel injectors into the map of AndroidInjector factories
 * keyed by class; a lookup with SubscriptionViewModel.class yields it, and the subcomponent it
 * creates injects that one instance with bindings from the parent component.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.subscription.SubscriptionViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeSubscriptionViewModelInjector {
  private ViewModelModule_ContributeSubscriptionViewModelInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionViewModelSubcomponent.Factory factory);

  /**
   * It declares no modules of its own, so everything it injects comes from the parent graph.
   */
  @Subcomponent
  public interface SubscriptionViewModelSubcomponent extends AndroidInjector<SubscriptionViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionViewModel> {}
  }
}
