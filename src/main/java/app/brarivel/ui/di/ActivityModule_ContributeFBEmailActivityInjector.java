/*
 * Lets FBEmailActivity be injected by declaring its subcomponent and placing that subcomponent's
 * factory in the map of injector factories keyed by class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.fbemail.FBEmailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its factory available to the binding below.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeFBEmailActivityInjector.FBEmailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFBEmailActivityInjector {
  private ActivityModule_ContributeFBEmailActivityInjector() {}

  @Binds
  @ClassKey(FBEmailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FBEmailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FBEmailActivitySubcomponent extends AndroidInjector<FBEmailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FBEmailActivity> {}
  }
}
