/*
 * Registers injection for AccountActivity by declaring a subcomponent for it and adding its
 * factory to the map of injector factories keyed by class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.account.AccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeAccountActivityInjector.AccountActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAccountActivityInjector {
  private ActivityModule_ContributeAccountActivityInjector() {}

  @Binds
  @ClassKey(AccountActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountActivitySubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules of its own, so AccountActivity is injected only with bindings
   * reachable from the parent graph.
   */
  @Subcomponent
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
