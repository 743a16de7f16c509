/*
 * Gives a ShareResultReceiver its metricsRepository by querying the stored Provider on every
 * injectMembers call. The static setter assigns the value directly with no null check, so it can
 * also be used alone when a MetricsRepository is already at hand.
 */
package app.brarivel.ui.profile;

import app.brarivel.data.repository.MetricsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareResultReceiver_MembersInjector implements MembersInjector<ShareResultReceiver> {
  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public ShareResultReceiver_MembersInjector(
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<ShareResultReceiver> create(
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new ShareResultReceiver_MembersInjector(metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareResultReceiver instance) {
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectMetricsRepository(ShareResultReceiver instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
