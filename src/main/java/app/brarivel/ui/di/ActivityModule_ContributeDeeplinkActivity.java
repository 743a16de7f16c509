/*
 * Makes DeeplinkActivity injectable: a subcomponent typed to it is declared, and its factory is
 * added to the class-keyed map of injector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.deeplink.DeeplinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeDeeplinkActivity.DeeplinkActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDeeplinkActivity {
  private ActivityModule_ContributeDeeplinkActivity() {}

  @Binds
  @ClassKey(DeeplinkActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeeplinkActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so only bindings from the enclosing graph are available when a
   * DeeplinkActivity is injected.
   */
  @Subcomponent
  public interface DeeplinkActivitySubcomponent extends AndroidInjector<DeeplinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeeplinkActivity> {}
  }
}
