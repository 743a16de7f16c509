/*
 * Lets SleepViewModel be injected by class lookup: its subcomponent factory is bound into the map
 * of AndroidInjector factories under SleepViewModel.class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.sleep.SleepViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeSleepViewModelInjector.SleepViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeSleepViewModelInjector {
  private ViewModelModule_ContributeSleepViewModelInjector() {}

  /**
   * The map value type is a wildcard factory, so a caller must rely on the key to know which view
   * model type the factory accepts.
   */
  @Binds
  @IntoMap
  @ClassKey(SleepViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface SleepViewModelSubcomponent extends AndroidInjector<SleepViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SleepViewModel> {}
  }
}
