/*
 * Wires PlayerActivity into Android member injection by declaring a dedicated subcomponent and
 * contributing its factory to the parent component's class-keyed map of AndroidInjector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.player.PlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributePlayerActivityInjector.PlayerActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributePlayerActivityInjector {

  // The private constructor means the module is never instantiated; it is only read for its
  // annotations and abstract bindings.
  private ActivityModule_ContributePlayerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    PlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerActivitySubcomponent extends
    AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {}
  }

}
