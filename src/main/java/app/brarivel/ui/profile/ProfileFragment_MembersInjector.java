/*
 * Sets the two injected fields of an already created ProfileFragment: first the Android injector
 * it inherits from the dagger.android DaggerFragment, then its own metricsRepository. Both
 * Providers are stored at construction and asked again on every injectMembers call, so one
 * injector can serve many fragment instances.
 */
package app.brarivel.ui.profile;

import app.brarivel.data.repository.MetricsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The inherited injector is set before the fragment's own field, so if
    // androidInjectorProvider.get() throws, metricsRepository is left unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectMetricsRepository(ProfileFragment instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
