/*
 * Adds a factory for ProfileViewModel injectors to a map of AndroidInjector factories keyed by
 * class, so whoever holds that map can build a subcomponent and inject a ProfileViewModel.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.profile.ProfileViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeProfileViewModelInjector.ProfileViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeProfileViewModelInjector {
  private ViewModelModule_ContributeProfileViewModelInjector() {}

  /**
   * Dagger rejects the graph if another binding uses the same class key in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileViewModelSubcomponent extends AndroidInjector<ProfileViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileViewModel> {}
  }
}
