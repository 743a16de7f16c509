/*
 * Registers injection for AboutActivity. It declares a subcomponent that injects the activity and
 * puts that subcomponent's factory into the class-keyed map of injector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.about.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAboutActivityInjector {
  private ActivityModule_ContributeAboutActivityInjector() {}

  /**
   * Binds the factory under the AboutActivity class key; a second binding with the same key in
   * that map would fail the graph.
   */
  @Binds
  @ClassKey(AboutActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
