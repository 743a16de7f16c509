/*
 * Populates an AccountViewModel from six providers. The first is the Context inherited from
 * BaseViewModel, set through that class's static injector. The rest are a user repository, a
 * metrics repository, a storage data source, a Firebase functions wrapper and a sign-out
 * interactor. The providers are stored once, either by the constructor or through create.
 * injectMembers asks each provider for a value in a fixed order and writes it straight into the
 * instance.
 */
package app.brarivel.ui.account;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.auth.interactor.SignOut;
import app.brarivel.feature.firebase.functions.FirebaseFunctions;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<SignOut> signOutProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public AccountViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<SignOut> signOutProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.signOutProvider = signOutProvider;
  }

  /**
   * Static entry point that forwards all six providers to the constructor in the same order.
   */
  public static MembersInjector<AccountViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider, Provider<SignOut> signOutProvider) {
    return new AccountViewModel_MembersInjector(contextProvider, userRepositoryProvider, metricsRepositoryProvider, storageDataSourceProvider, firebaseFunctionsProvider, signOutProvider);
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // The base class's Context goes in first through BaseViewModel_MembersInjector, so the
    // inherited field is set before any subclass field.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectFirebaseFunctions(instance, firebaseFunctionsProvider.get());
    injectSignOut(instance, signOutProvider.get());
  }

  /**
   * Each static setter assigns the package-visible field directly, and a null argument is stored
   * as is, with no check.
   */
  public static void injectUserRepository(AccountViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMetricsRepository(AccountViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectStorageDataSource(AccountViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectFirebaseFunctions(AccountViewModel instance,
      FirebaseFunctions firebaseFunctions) {
    instance.firebaseFunctions = firebaseFunctions;
  }

  /**
   * Static like the other setters, so the sign-out interactor can be set alone without building
   * the whole injector.
   */
  public static void injectSignOut(AccountViewModel instance, SignOut signOut) {
    instance.signOut = signOut;
  }
}
