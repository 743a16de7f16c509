/*
 * Makes MainActivity injectable by declaring a subcomponent for it and adding its factory to the
 * map of injector factories keyed by class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivityInjector {
  private ActivityModule_ContributeMainActivityInjector() {}

  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * Adds no modules, so a MainActivity is injected only from bindings the parent graph already
   * offers.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
