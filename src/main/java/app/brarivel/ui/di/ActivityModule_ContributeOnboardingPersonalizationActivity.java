/*
 * Lets OnboardingPersonalizationActivity be injected: the module names a subcomponent for it, and
 * that subcomponent's factory is added to the map of injector factories keyed by class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.onboarding.personalization.OnboardingPersonalizationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingPersonalizationActivity.OnboardingPersonalizationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingPersonalizationActivity {
  private ActivityModule_ContributeOnboardingPersonalizationActivity() {}

  @Binds
  @ClassKey(OnboardingPersonalizationActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingPersonalizationActivitySubcomponent.Factory builder);

  /**
   * No modules are listed on the subcomponent, so injection draws only on bindings from the
   * enclosing graph.
   */
  @Subcomponent
  public interface OnboardingPersonalizationActivitySubcomponent extends AndroidInjector<OnboardingPersonalizationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingPersonalizationActivity> {}
  }
}
