/*
 * Makes ForYouFragment injectable through dagger.android. A subcomponent for the fragment is
 * declared, and its factory is added to the parent component's class-keyed map of AndroidInjector
 * factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.foryou.ForYouFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeForYouFragmentInjector.ForYouFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeForYouFragmentInjector {

  private FragmentModule_ContributeForYouFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ForYouFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    ForYouFragmentSubcomponent.Factory builder);

  // As a subcomponent, it can resolve any binding visible in the parent graph.
  @Subcomponent
  public interface ForYouFragmentSubcomponent extends
    AndroidInjector<ForYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForYouFragment> {}
  }

}
