/*
 * Wires four dependencies into a ProfileViewModel after it is constructed: a Context handed to
 * BaseViewModel_MembersInjector.injectContext, then the user, metrics and reminders repositories
 * written straight into the view model's fields. The constructor only stores the four Providers,
 * and nothing is fetched until injectMembers, which asks each Provider once per call in that
 * order. Each static inject method sets exactly one field and can be used alone to fill it without
 * a Provider.
 */
package app.brarivel.ui.profile;

import android.content.Context;

import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public ProfileViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<RemindersRepository> remindersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<RemindersRepository> remindersRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(contextProvider, userRepositoryProvider, metricsRepositoryProvider, remindersRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The context is passed to BaseViewModel_MembersInjector rather than set here, and it comes
    // first. If any get() call throws, every field after it in this sequence stays unassigned
    // while the earlier ones keep their new values.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
  }

  public static void injectUserRepository(ProfileViewModel instance,
      UserRepository userRepository) {
    // Stores whatever the Provider returned, null included, because no check is made here. The
    // field must be visible from this package for the assignment to compile.
    instance.userRepository = userRepository;
  }

  public static void injectMetricsRepository(ProfileViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectRemindersRepository(ProfileViewModel instance,
      RemindersRepository remindersRepository) {
    instance.remindersRepository = remindersRepository;
  }
}
