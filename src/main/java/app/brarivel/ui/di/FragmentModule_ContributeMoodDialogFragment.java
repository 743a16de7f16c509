/*
 * Registers MoodDialogFragment with dagger.android. The module installs a subcomponent for the
 * dialog fragment and contributes its factory to the parent component's multibound map, keyed by
 * the fragment's class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.syvanix.popup.MoodDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeMoodDialogFragment.MoodDialogFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeMoodDialogFragment {

  private FragmentModule_ContributeMoodDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoodDialogFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    MoodDialogFragmentSubcomponent.Factory builder);

  // The factory takes the fragment instance and returns this subcomponent, whose inject method
  // fills in the fragment's members.
  @Subcomponent
  public interface MoodDialogFragmentSubcomponent extends
    AndroidInjector<MoodDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoodDialogFragment> {}
  }

}
