/*
 * Fills the metricsRepository field of an InviteFriendsResultReceiver that was created elsewhere.
 * The injector keeps one Provider, and each injectMembers call asks it for a MetricsRepository and
 * passes the result to the static setter. That setter can also be called on its own to set the
 * field without any Provider.
 */
package app.brarivel.ui.profile;

import app.brarivel.data.repository.MetricsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsResultReceiver_MembersInjector implements MembersInjector<InviteFriendsResultReceiver> {
  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public InviteFriendsResultReceiver_MembersInjector(
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<InviteFriendsResultReceiver> create(
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new InviteFriendsResultReceiver_MembersInjector(metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteFriendsResultReceiver instance) {
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectMetricsRepository(InviteFriendsResultReceiver instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
