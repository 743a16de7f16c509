package app.brarivel.ui.di;

import app.brarivel.ui.syvanix.SyvaNixViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeSaveMoodViewModel.SyvaNixViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeSaveMoodViewModel {
  private ViewModelModule_ContributeSaveMoodViewModel() {}

  /**
   * Lookups go by the class key SyvaNixViewModel; this module's own name plays no part in which
   * type the bound factory injects.
   */
  @Binds
  @IntoMap
  @ClassKey(SyvaNixViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SyvaNixViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface SyvaNixViewModelSubcomponent extends AndroidInjector<SyvaNixViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyvaNixViewModel> {}
  }
}
