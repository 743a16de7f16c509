/*
 * Registers injection for MediaPlaybackService, which is a service rather than an activity. A
 * subcomponent typed to it is declared, and its factory joins the same class-keyed injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.service.MediaPlaybackService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMediaPlaybackService.MediaPlaybackServiceSubcomponent.class)
public abstract class ActivityModule_ContributeMediaPlaybackService {
  private ActivityModule_ContributeMediaPlaybackService() {}

  /**
   * Keyed by the service class, so an injector lookup for that service finds this factory.
   */
  @Binds
  @ClassKey(MediaPlaybackService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlaybackServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MediaPlaybackServiceSubcomponent extends AndroidInjector<MediaPlaybackService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MediaPlaybackService> {}
  }
}
