/*
 * Supplies the dagger.android binding for ShareActivity: a per-activity subcomponent plus an entry
 * that maps ShareActivity.class to that subcomponent's factory in the parent's injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.share.ShareActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeShareActivityInjector.ShareActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeShareActivityInjector {

  private ActivityModule_ContributeShareActivityInjector() {}

  // Without this entry, a request to inject ShareActivity would find no factory, and the
  // dispatching injector would throw an IllegalArgumentException.
  @Binds
  @IntoMap
  @ClassKey(ShareActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    ShareActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ShareActivitySubcomponent extends
    AndroidInjector<ShareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareActivity> {}
  }

}
