/*
 * Provides the dagger.android binding for SleepFragment: a per-fragment subcomponent plus a map
 * entry from SleepFragment.class to that subcomponent's factory in the parent component.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.sleep.SleepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeSleepFragment.SleepFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeSleepFragment {

  private FragmentModule_ContributeSleepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SleepFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    SleepFragmentSubcomponent.Factory builder);

  // The subcomponent sees the parent's bindings, so SleepFragment can inject anything the parent
  // graph provides.
  @Subcomponent
  public interface SleepFragmentSubcomponent extends
    AndroidInjector<SleepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SleepFragment> {}
  }

}
