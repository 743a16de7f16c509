/*
 * Dagger factory that builds an OnBoardingRepository from a StrapiDataSource; each get() reads the
 * provider and calls the constructor through newInstance, so every request makes a new repository,
 * while its data source is whatever the provider returns, possibly shared with other repositories
 * built the same way.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public OnBoardingRepository_Factory(Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    return newInstance(strapiDataSourceProvider.get());
  }

  public static OnBoardingRepository_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new OnBoardingRepository_Factory(strapiDataSourceProvider);
  }

  public static OnBoardingRepository newInstance(StrapiDataSource strapiDataSource) {
    return new OnBoardingRepository(strapiDataSource);
  }
}
