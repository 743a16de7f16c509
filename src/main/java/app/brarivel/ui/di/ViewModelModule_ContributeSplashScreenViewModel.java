/*
 * Contributes the injector for SplashScreenViewModel: the subcomponent declared here is a child of
 * the installing component, and its factory enters the class-keyed map of AndroidInjector
 * factories for lookup by SplashScreenViewModel.class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.splash.SplashScreenViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeSplashScreenViewModel {
  /**
   * Private and never called; the module holds only an abstract binding for Dagger to read.
   */
  private ViewModelModule_ContributeSplashScreenViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(SplashScreenViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface SplashScreenViewModelSubcomponent extends AndroidInjector<SplashScreenViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenViewModel> {}
  }
}
