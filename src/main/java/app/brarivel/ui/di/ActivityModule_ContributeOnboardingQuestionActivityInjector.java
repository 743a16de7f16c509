/*
 * Declares a subcomponent that injects OnboardingQuestionActivity and binds its factory into the
 * class-keyed injector map used to find an injector for that activity.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.onboarding.question.OnboardingQuestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingQuestionActivityInjector.OnboardingQuestionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingQuestionActivityInjector {
  private ActivityModule_ContributeOnboardingQuestionActivityInjector() {}

  /**
   * A duplicate entry under the same class key in this map would be rejected when the graph is
   * built.
   */
  @Binds
  @ClassKey(OnboardingQuestionActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingQuestionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingQuestionActivitySubcomponent extends AndroidInjector<OnboardingQuestionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingQuestionActivity> {}
  }
}
