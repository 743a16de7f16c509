/*
 * Fills an AboutActivity's injectable fields from two providers: the Android injector inherited
 * from the Dagger activity base class, set through DaggerAppCompatActivity_MembersInjector, and a
 * MetricsRepository assigned directly. The providers are stored at construction, and both are
 * queried again on each injectMembers call.
 */
package app.brarivel.ui.about;

import app.brarivel.data.repository.MetricsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public AboutActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MetricsRepository> metricsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new AboutActivity_MembersInjector(androidInjectorProvider, metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The inherited injector field is set before the activity's own field, and each provider is
    // asked for a value once per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  /**
   * Static, so this one field can be set without a provider. It writes the field directly, so
   * metricsRepository must be visible from this package.
   */
  public static void injectMetricsRepository(AboutActivity instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
