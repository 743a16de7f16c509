/*
 * Declares a subcomponent that injects EditProfileActivity and binds its factory into the
 * class-keyed injector map. That map is how an injector for this activity is found.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.profile.edit.EditProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditProfileActivity {
  private ActivityModule_ContributeEditProfileActivity() {}

  /**
   * IntoMap with ClassKey makes this one entry of the shared factory map rather than a standalone
   * binding.
   */
  @Binds
  @ClassKey(EditProfileActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
  }
}
