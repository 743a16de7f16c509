/*
 * Dagger factory that builds a MusicRepository from a StrapiDataSource; every get() asks the
 * provider for a data source and creates a new repository, and newInstance lets code that already
 * has a StrapiDataSource build one without a provider.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicRepository_Factory implements Factory<MusicRepository> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public MusicRepository_Factory(Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public MusicRepository get() {
    return newInstance(strapiDataSourceProvider.get());
  }

  public static MusicRepository_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new MusicRepository_Factory(strapiDataSourceProvider);
  }

  public static MusicRepository newInstance(StrapiDataSource strapiDataSource) {
    return new MusicRepository(strapiDataSource);
  }
}
