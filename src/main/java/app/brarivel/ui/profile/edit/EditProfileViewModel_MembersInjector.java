/*
 * Completes an EditProfileViewModel after construction by supplying a Context through
 * BaseViewModel_MembersInjector and then writing the user and metrics repositories into its
 * fields. create and the constructor only keep the three Providers. Each time injectMembers runs,
 * it pulls one value from each Provider in the order context, user, metrics.
 */
package app.brarivel.ui.profile.edit;

import android.content.Context;

import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileViewModel_MembersInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public EditProfileViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<EditProfileViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new EditProfileViewModel_MembersInjector(contextProvider, userRepositoryProvider, metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(EditProfileViewModel instance) {
    // The context is delegated first. If any later get() throws, the fields after it stay
    // unassigned while the earlier ones keep their values.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectUserRepository(EditProfileViewModel instance,
      UserRepository userRepository) {
    // This is a plain field write with no null check, and the field must not be private for this
    // class to reach it.
    instance.userRepository = userRepository;
  }

  public static void injectMetricsRepository(EditProfileViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
