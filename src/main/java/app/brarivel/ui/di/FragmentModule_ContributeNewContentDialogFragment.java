/*
 * Lets dagger.android inject NewContentDialogFragment. A subcomponent for the fragment is
 * installed, and its factory is stored in the parent component's injector map under
 * NewContentDialogFragment.class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.newcontent.NewContentDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    FragmentModule_ContributeNewContentDialogFragment.NewContentDialogFragmentSubcomponent.class
  }
)
public abstract class FragmentModule_ContributeNewContentDialogFragment {

  // Dagger reads this abstract module for its annotations, and the private constructor keeps it
  // from ever being instantiated.
  private FragmentModule_ContributeNewContentDialogFragment() {}

  // @Binds adds no method body; it exposes the subcomponent factory as the map's wildcard value
  // type.
  @Binds
  @IntoMap
  @ClassKey(NewContentDialogFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    NewContentDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewContentDialogFragmentSubcomponent extends
    AndroidInjector<NewContentDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewContentDialogFragment> {}
  }

}
