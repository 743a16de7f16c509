/*
 * Makes SetActivity injectable through dagger.android by declaring its own subcomponent and
 * binding that subcomponent's factory into the enclosing component's class-keyed injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.set.SetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSetActivityInjector.SetActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSetActivityInjector {

  private ActivityModule_ContributeSetActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SetActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    SetActivitySubcomponent.Factory builder);

  // The subcomponent inherits the parent's bindings, so SetActivity's injected fields can use
  // anything the parent graph provides.
  @Subcomponent
  public interface SetActivitySubcomponent extends
    AndroidInjector<SetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetActivity> {}
  }

}
