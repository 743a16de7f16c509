/*
 * Registers injection for LoginActivity: it declares a subcomponent that injects the activity and
 * binds that subcomponent's factory into the class-keyed injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.feature.auth.presentation.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivityInjector {
  private ActivityModule_ContributeLoginActivityInjector() {}

  /**
   * Binds the factory under the LoginActivity class key; the key must match the exact class being
   * injected.
   */
  @Binds
  @ClassKey(LoginActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
