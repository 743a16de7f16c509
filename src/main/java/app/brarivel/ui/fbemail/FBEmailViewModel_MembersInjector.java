/*
 * Fills the three injectable fields of an already-built FBEmailViewModel: the context held by its
 * base view model class, then the user and metrics repositories. The constructor and create only
 * store the providers. Nothing is fetched until injectMembers runs, which calls get() once per
 * provider and hands each result to a static setter. The static setters are public, so other code
 * can set one field without going through a provider.
 */
package app.brarivel.ui.fbemail;

import android.content.Context;

import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FBEmailViewModel_MembersInjector implements MembersInjector<FBEmailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public FBEmailViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  public static MembersInjector<FBEmailViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new FBEmailViewModel_MembersInjector(contextProvider, userRepositoryProvider, metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(FBEmailViewModel instance) {
    // The base-class field is written first, through the base injector's own setter. Every
    // injectMembers call asks each provider again, so whether two injected view models share an
    // object depends on how the provider is bound.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectUserRepository(FBEmailViewModel instance,
      UserRepository userRepository) {
    // This writes the field directly, which needs it to be non-private and in this package. A null
    // value is stored as it is, and a null instance throws NullPointerException.
    instance.userRepository = userRepository;
  }

  public static void injectMetricsRepository(FBEmailViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
