/*
 * Creates ObserveMainInfo objects from a MainInfoDataSource obtained through the injected
 * provider. It is the middle step of the chain from MainInfoDataSource to GetMainInfo.
 */
package app.brarivel.feature.main.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveMainInfo_Factory implements Factory<ObserveMainInfo> {
  private final Provider<MainInfoDataSource> mainInfoDataSourceProvider;

  public ObserveMainInfo_Factory(Provider<MainInfoDataSource> mainInfoDataSourceProvider) {
    this.mainInfoDataSourceProvider = mainInfoDataSourceProvider;
  }

  @Override
  public ObserveMainInfo get() {
    // Each call asks the provider for a MainInfoDataSource, so unless that binding is scoped,
    // every ObserveMainInfo gets its own data source.
    return newInstance(mainInfoDataSourceProvider.get());
  }

  public static ObserveMainInfo_Factory create(
      Provider<MainInfoDataSource> mainInfoDataSourceProvider) {
    return new ObserveMainInfo_Factory(mainInfoDataSourceProvider);
  }

  public static ObserveMainInfo newInstance(MainInfoDataSource mainInfoDataSource) {
    return new ObserveMainInfo(mainInfoDataSource);
  }
}
