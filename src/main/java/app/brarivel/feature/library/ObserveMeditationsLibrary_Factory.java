/*
 * Creates ObserveMeditationsLibrary objects for Dagger, giving each one the StrapiDataSource read
 * from the injected provider. The static create and newInstance methods mirror the constructor and
 * get(), for code that builds the graph by hand.
 */
package app.brarivel.feature.library;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveMeditationsLibrary_Factory implements Factory<ObserveMeditationsLibrary> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveMeditationsLibrary_Factory(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveMeditationsLibrary get() {
    // The data source is fetched at construction time of each ObserveMeditationsLibrary, so
    // whether instances share one data source depends on the provider's binding.
    return newInstance(strapiDataSourceProvider.get());
  }

  public static ObserveMeditationsLibrary_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveMeditationsLibrary_Factory(strapiDataSourceProvider);
  }

  public static ObserveMeditationsLibrary newInstance(StrapiDataSource strapiDataSource) {
    return new ObserveMeditationsLibrary(strapiDataSource);
  }
}
