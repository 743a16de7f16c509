/*
 * Registers injection for OnboardingFirstLessonActivity by declaring its subcomponent and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingFirstLessonActivityInjector.OnboardingFirstLessonActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingFirstLessonActivityInjector {
  private ActivityModule_ContributeOnboardingFirstLessonActivityInjector() {}

  /**
   * The ClassKey has to name OnboardingFirstLessonActivity exactly. The map is searched by the
   * runtime class of the object being injected, so a subclass would not match.
   */
  @Binds
  @ClassKey(OnboardingFirstLessonActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFirstLessonActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingFirstLessonActivitySubcomponent extends AndroidInjector<OnboardingFirstLessonActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingFirstLessonActivity> {}
  }
}
