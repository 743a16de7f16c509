/*
 * Supplies StreakInfoRepository objects built on a StorageDataSource. create and the constructor
 * just keep the provider. get resolves it and passes the value to newInstance, which runs the
 * constructor.
 */
package app.brarivel.feature.streak;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreakInfoRepository_Factory implements Factory<StreakInfoRepository> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  public StreakInfoRepository_Factory(Provider<StorageDataSource> storageDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public StreakInfoRepository get() {
    // A new repository is created on each call. Whether two of them share storage depends on what
    // the provider returns.
    return newInstance(storageDataSourceProvider.get());
  }

  public static StreakInfoRepository_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new StreakInfoRepository_Factory(storageDataSourceProvider);
  }

  public static StreakInfoRepository newInstance(StorageDataSource storageDataSource) {
    return new StreakInfoRepository(storageDataSource);
  }
}
