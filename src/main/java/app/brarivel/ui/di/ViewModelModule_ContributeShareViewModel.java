/*
 * Exposes an injector factory for ShareViewModel under the key ShareViewModel.class in the map of
 * AndroidInjector factories gathered by whichever component installs this module.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.share.ShareViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeShareViewModel.ShareViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeShareViewModel {
  private ViewModelModule_ContributeShareViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(ShareViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareViewModelSubcomponent.Factory factory);

  /**
   * Listed in the module's subcomponents, so it is a child of that component and sees its
   * bindings.
   */
  @Subcomponent
  public interface ShareViewModelSubcomponent extends AndroidInjector<ShareViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareViewModel> {}
  }
}
