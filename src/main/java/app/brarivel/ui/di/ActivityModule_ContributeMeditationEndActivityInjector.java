/*
 * Declares a subcomponent that injects MeditationEndActivity and contributes its factory to the
 * class-keyed injector map. An injector for that activity can then be looked up by its class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.end.MeditationEndActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMeditationEndActivityInjector.MeditationEndActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMeditationEndActivityInjector {
  private ActivityModule_ContributeMeditationEndActivityInjector() {}

  @Binds
  @ClassKey(MeditationEndActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeditationEndActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MeditationEndActivitySubcomponent extends AndroidInjector<MeditationEndActivity> {
    /**
     * The factory takes the activity instance and returns an injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MeditationEndActivity> {}
  }
}
