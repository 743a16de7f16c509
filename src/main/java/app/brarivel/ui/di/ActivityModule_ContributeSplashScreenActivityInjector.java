/*
 * Connects SplashScreenActivity to member injection. It declares a subcomponent for the activity
 * and places that subcomponent's factory into the parent graph's multibound map, keyed by the
 * activity class, where a dispatching injector looks it up.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSplashScreenActivityInjector.SplashScreenActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSplashScreenActivityInjector {

  private ActivityModule_ContributeSplashScreenActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends
    AndroidInjector<SplashScreenActivity> {
    /**
     * The factory receives the activity instance, so bindings inside the subcomponent can also use
     * that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }

}
