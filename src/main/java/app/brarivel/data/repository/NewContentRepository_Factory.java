/*
 * Dagger factory that builds a NewContentRepository from a StorageDataSource and a
 * StrapiDataSource, resolved in that order on each get() and passed to the constructor by
 * newInstance.
 */
package app.brarivel.data.repository;

import app.content.strapi.StorageDataSource;
import app.content.strapi.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewContentRepository_Factory implements Factory<NewContentRepository> {
  /**
   * Both data sources are the app.content.strapi types, not the same-named classes in
   * app.brarivel.data.datasource, so the graph needs separate bindings for these types to satisfy
   * this factory.
   */
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public NewContentRepository_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public NewContentRepository get() {
    return newInstance(storageDataSourceProvider.get(), strapiDataSourceProvider.get());
  }

  public static NewContentRepository_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new NewContentRepository_Factory(storageDataSourceProvider, strapiDataSourceProvider);
  }

  public static NewContentRepository newInstance(StorageDataSource storageDataSource,
      StrapiDataSource strapiDataSource) {
    return new NewContentRepository(storageDataSource, strapiDataSource);
  }
}
