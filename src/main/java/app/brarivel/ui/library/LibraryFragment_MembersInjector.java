/*
 * Sets the fields of a LibraryFragment that already exists. injectMembers takes the Android
 * injector from its provider and passes it to the shared fragment injector, then assigns the
 * storage data source through the static injectStorageDataSource, which can also be used alone.
 */
package app.brarivel.ui.library;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public LibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new LibraryFragment_MembersInjector(androidInjectorProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // The inherited Android injector is set before the fragment's own field. Both provider values
    // are read on every injectMembers call, not stored by this injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  public static void injectStorageDataSource(LibraryFragment instance,
      StorageDataSource storageDataSource) {
    // A direct field write, so the field must not be private and must be reachable from this
    // package.
    instance.storageDataSource = storageDataSource;
  }
}
