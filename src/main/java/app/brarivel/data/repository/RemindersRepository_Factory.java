/*
 * Supplies RemindersRepository instances to Dagger from three providers: an Android Context, a
 * StorageDataSource and GetMainInfo. get() reads each provider once per call and forwards the
 * three values to newInstance, which runs the RemindersRepository constructor. create() builds the
 * factory around the same providers without reading them.
 */
package app.brarivel.data.repository;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.feature.main.info.GetMainInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersRepository_Factory implements Factory<RemindersRepository> {
  /**
   * The binding for this provider decides which Context the repository receives, not this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  public RemindersRepository_Factory(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.getMainInfoProvider = getMainInfoProvider;
  }

  @Override
  public RemindersRepository get() {
    // Providers are read in constructor order: context, storage, then main info.
    return newInstance(contextProvider.get(), storageDataSourceProvider.get(), getMainInfoProvider.get());
  }

  public static RemindersRepository_Factory create(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    return new RemindersRepository_Factory(contextProvider, storageDataSourceProvider, getMainInfoProvider);
  }

  public static RemindersRepository newInstance(Context context,
      StorageDataSource storageDataSource, GetMainInfo getMainInfo) {
    return new RemindersRepository(context, storageDataSource, getMainInfo);
  }
}
