/*
 * Supplies PlayerRepository instances to Dagger from two stored providers, one for the
 * StrapiDataSource and one for GetMainInfo. get() pulls one value from each provider and hands
 * them to newInstance, which calls the PlayerRepository constructor. create() only stores the two
 * providers in a new factory.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.feature.main.info.GetMainInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<StrapiDataSource> dataSourceProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  public PlayerRepository_Factory(Provider<StrapiDataSource> dataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.getMainInfoProvider = getMainInfoProvider;
  }

  @Override
  public PlayerRepository get() {
    // Every call builds a fresh PlayerRepository, but whether its dependencies are shared depends
    // on the providers passed in.
    return newInstance(dataSourceProvider.get(), getMainInfoProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<StrapiDataSource> dataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    return new PlayerRepository_Factory(dataSourceProvider, getMainInfoProvider);
  }

  public static PlayerRepository newInstance(StrapiDataSource dataSource, GetMainInfo getMainInfo) {
    return new PlayerRepository(dataSource, getMainInfo);
  }
}
