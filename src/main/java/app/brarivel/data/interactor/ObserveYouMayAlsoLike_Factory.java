/*
 * Dagger factory that builds ObserveYouMayAlsoLike from a single StrapiDataSource; get() fetches
 * one from the provider on every call, so each instance gets whatever StrapiDataSource the graph
 * supplies at that moment, and newInstance lets code skip the provider when it already holds one.
 */
package app.brarivel.data.interactor;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveYouMayAlsoLike_Factory implements Factory<ObserveYouMayAlsoLike> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveYouMayAlsoLike_Factory(Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveYouMayAlsoLike get() {
    return newInstance(strapiDataSourceProvider.get());
  }

  public static ObserveYouMayAlsoLike_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveYouMayAlsoLike_Factory(strapiDataSourceProvider);
  }

  public static ObserveYouMayAlsoLike newInstance(StrapiDataSource strapiDataSource) {
    return new ObserveYouMayAlsoLike(strapiDataSource);
  }
}
