/*
 * Injects an OnboardingFirstLessonActivity in two steps. It passes a DispatchingAndroidInjector to
 * the DaggerAppCompatActivity superclass's injector, then sets the activity's metricsRepository.
 * Both providers are fixed at construction and read once per injectMembers call, superclass first.
 */
package app.brarivel.ui.onboarding.firstlesson;

import app.brarivel.data.repository.MetricsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OnboardingFirstLessonActivity_MembersInjector implements MembersInjector<OnboardingFirstLessonActivity> {
  /**
   * Holds the injector that the dagger.android activity base class keeps for its own use. This
   * class hands it over unchanged and does not use it otherwise.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public OnboardingFirstLessonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<OnboardingFirstLessonActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new OnboardingFirstLessonActivity_MembersInjector(androidInjectorProvider, metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFirstLessonActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectMetricsRepository(OnboardingFirstLessonActivity instance,
      MetricsRepository metricsRepository) {
    // This is a direct field write, so metricsRepository on the activity must not be private.
    instance.metricsRepository = metricsRepository;
  }
}
