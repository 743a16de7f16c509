/*
 * Makes OnboardingCarouselActivity injectable. A subcomponent typed to it is declared in the
 * module annotation, and its factory is bound into the class-keyed map of injector factories.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.onboarding.carousel.OnboardingCarouselActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingCarouselActivityInjector.OnboardingCarouselActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingCarouselActivityInjector {
  private ActivityModule_ContributeOnboardingCarouselActivityInjector() {}

  /**
   * Binds instead of provides, so no method body is needed: the subcomponent factory itself
   * becomes the map value under this class key.
   */
  @Binds
  @ClassKey(OnboardingCarouselActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingCarouselActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingCarouselActivitySubcomponent extends AndroidInjector<OnboardingCarouselActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingCarouselActivity> {}
  }
}
