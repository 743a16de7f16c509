package app.brarivel.ui.di;

import app.brarivel.ui.syvanix.SyvaNixActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSaveMoodActivity.SyvaNixActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSaveMoodActivity {

  private ActivityModule_ContributeSaveMoodActivity() {}

  // The map is keyed by SyvaNixActivity itself. Dispatch matches the runtime class of the
  // instance, so only that exact class is injected through this entry.
  @Binds
  @IntoMap
  @ClassKey(SyvaNixActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    SyvaNixActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SyvaNixActivitySubcomponent extends
    AndroidInjector<SyvaNixActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyvaNixActivity> {}
  }

}
