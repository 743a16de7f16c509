/*
 * Completes an already built SleepFragment by taking one value from each of two providers and
 * writing it into the fragment's fields: first the Android injector declared by DaggerFragment,
 * then the storage data source.
 */
package app.brarivel.ui.sleep;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SleepFragment_MembersInjector implements MembersInjector<SleepFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public SleepFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<SleepFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new SleepFragment_MembersInjector(androidInjectorProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(SleepFragment instance) {
    // The superclass field is set before the subclass one, and each value comes from a single
    // get() per injected instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  public static void injectStorageDataSource(SleepFragment instance,
      StorageDataSource storageDataSource) {
    // This is a plain field write, so the field must stay non-private and reachable from this
    // package; null is stored unchecked.
    instance.storageDataSource = storageDataSource;
  }
}
