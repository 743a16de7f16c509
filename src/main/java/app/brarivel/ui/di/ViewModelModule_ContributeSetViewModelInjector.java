/*
 * Registers the subcomponent that injects SetViewModel, binding its factory into the class-keyed
 * map of AndroidInjector factories so the owning component can find it by SetViewModel.class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.set.SetViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeSetViewModelInjector.SetViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeSetViewModelInjector {
  private ViewModelModule_ContributeSetViewModelInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SetViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface SetViewModelSubcomponent extends AndroidInjector<SetViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetViewModel> {}
  }
}
