/*
 * Wires ProfileFragment into member injection by declaring its own subcomponent and binding that
 * subcomponent's factory into the parent graph's class-keyed map of AndroidInjector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeProfileFragment {

  private FragmentModule_ContributeProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    ProfileFragmentSubcomponent.Factory builder);

  // Each inject request for ProfileFragment creates a new instance of this subcomponent from its
  // factory.
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends
    AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }

}
