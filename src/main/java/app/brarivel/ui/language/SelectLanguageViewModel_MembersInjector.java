/*
 * Fills the dependency fields of a SelectLanguageViewModel that has already been constructed.
 * injectMembers reads one value from each of its four providers and assigns them in a fixed order.
 * The context goes through the shared base-view-model injector. The user repository, locale setter
 * and storage data source are then written straight into the instance by the static inject
 * methods, which can also be called on their own with values already at hand.
 */
package app.brarivel.ui.language;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.SetLocale;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageViewModel_MembersInjector implements MembersInjector<SelectLanguageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetLocale> setLocaleProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public SelectLanguageViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SetLocale> setLocaleProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setLocaleProvider = setLocaleProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<SelectLanguageViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SetLocale> setLocaleProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new SelectLanguageViewModel_MembersInjector(contextProvider, userRepositoryProvider, setLocaleProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(SelectLanguageViewModel instance) {
    // The base-class context field is set before any SelectLanguageViewModel field. Provider
    // values are fetched only here, when injection happens, not when the injector is built.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSetLocale(instance, setLocaleProvider.get());
    // No null check is made, so whatever a provider returns is stored as is. If a get() throws,
    // the fields assigned above stay set and the ones below stay unassigned.
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  public static void injectUserRepository(SelectLanguageViewModel instance,
      UserRepository userRepository) {
    // The field is assigned directly from this class, so it must not be private.
    instance.userRepository = userRepository;
  }

  public static void injectSetLocale(SelectLanguageViewModel instance, SetLocale setLocale) {
    instance.setLocale = setLocale;
  }

  public static void injectStorageDataSource(SelectLanguageViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }
}
