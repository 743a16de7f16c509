/*
 * Declares the member-injection subcomponent for MusicFragment and binds its factory, under
 * MusicFragment.class, into the parent graph's map used by a dispatching AndroidInjector.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.music.MusicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeMusicFragment.MusicFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeMusicFragment {

  private FragmentModule_ContributeMusicFragment() {}

  // Only the exact MusicFragment class matches this key; a subclass would need its own entry.
  @Binds
  @IntoMap
  @ClassKey(MusicFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    MusicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MusicFragmentSubcomponent extends
    AndroidInjector<MusicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MusicFragment> {}
  }

}
