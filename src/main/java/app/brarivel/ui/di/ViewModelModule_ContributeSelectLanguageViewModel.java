/*
 * Makes SelectLanguageViewModel injectable through the class-keyed map of AndroidInjector
 * factories: a lookup with SelectLanguageViewModel.class returns the factory of the subcomponent
 * declared below, which creates an injector for one instance.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.language.SelectLanguageViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeSelectLanguageViewModel {
  private ViewModelModule_ContributeSelectLanguageViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(SelectLanguageViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLanguageViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface SelectLanguageViewModelSubcomponent extends AndroidInjector<SelectLanguageViewModel> {
    /**
     * The factory takes the instance to inject as its argument and returns a fresh subcomponent
     * for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLanguageViewModel> {}
  }
}
