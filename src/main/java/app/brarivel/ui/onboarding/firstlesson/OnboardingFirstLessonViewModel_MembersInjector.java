/*
 * Gives an OnboardingFirstLessonViewModel its inherited Context, a LibraryRepository and a
 * StorageDataSource. The three providers are stored once. Each injectMembers call reads every
 * provider once and writes the values into the instance, Context first through
 * BaseViewModel_MembersInjector. The static setters can also be called on their own, for example
 * in a test, to set one field without any providers.
 */
package app.brarivel.ui.onboarding.firstlesson;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFirstLessonViewModel_MembersInjector implements MembersInjector<OnboardingFirstLessonViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public OnboardingFirstLessonViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<OnboardingFirstLessonViewModel> create(
      Provider<Context> contextProvider, Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new OnboardingFirstLessonViewModel_MembersInjector(contextProvider, libraryRepositoryProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(OnboardingFirstLessonViewModel instance) {
    // Each injection makes three get() calls, one per provider. A provider that builds a new
    // object each time therefore gives each view model its own copy.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  public static void injectLibraryRepository(OnboardingFirstLessonViewModel instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectStorageDataSource(OnboardingFirstLessonViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }
}
