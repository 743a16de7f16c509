/*
 * Supplies the injector binding for LibraryFragment by installing a dedicated subcomponent and
 * mapping LibraryFragment.class to that subcomponent's factory in the parent graph's injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.library.LibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeLibraryFragmentInjector.LibraryFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeLibraryFragmentInjector {

  private FragmentModule_ContributeLibraryFragmentInjector() {}

  // The wildcard value type lets factories for different classes share one map, and the class key
  // selects the right one.
  @Binds
  @IntoMap
  @ClassKey(LibraryFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    LibraryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LibraryFragmentSubcomponent extends
    AndroidInjector<LibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryFragment> {}
  }

}
