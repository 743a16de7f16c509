/*
 * Dagger factory that builds a LibraryRepository from a StorageDataSource, a StrapiDataSource and
 * a GetMainInfo. Each get() resolves the three providers in that order and passes them to the
 * constructor through newInstance.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.feature.main.info.GetMainInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryRepository_Factory implements Factory<LibraryRepository> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  /**
   * These StorageDataSource and StrapiDataSource types come from app.brarivel.data.datasource,
   * unlike the same-named types that NewContentRepository_Factory takes from app.content.strapi.
   */
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  public LibraryRepository_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
    this.getMainInfoProvider = getMainInfoProvider;
  }

  @Override
  public LibraryRepository get() {
    // Each call builds a new LibraryRepository; whether the three dependencies are shared between
    // repositories depends on what their providers return.
    return newInstance(storageDataSourceProvider.get(), strapiDataSourceProvider.get(), getMainInfoProvider.get());
  }

  public static LibraryRepository_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    return new LibraryRepository_Factory(storageDataSourceProvider, strapiDataSourceProvider, getMainInfoProvider);
  }

  public static LibraryRepository newInstance(StorageDataSource storageDataSource,
      StrapiDataSource strapiDataSource, GetMainInfo getMainInfo) {
    return new LibraryRepository(storageDataSource, strapiDataSource, getMainInfo);
  }
}
