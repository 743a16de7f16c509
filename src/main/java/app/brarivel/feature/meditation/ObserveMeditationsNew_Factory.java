/*
 * Creates ObserveMeditationsNew objects that depend only on the Strapi data source. get() reads
 * that provider and calls newInstance, which calls the constructor.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveMeditationsNew_Factory implements Factory<ObserveMeditationsNew> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveMeditationsNew_Factory(Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveMeditationsNew get() {
    // A new ObserveMeditationsNew is built on every call. The data source it receives is whatever
    // the provider returns at that moment.
    return newInstance(strapiDataSourceProvider.get());
  }

  public static ObserveMeditationsNew_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveMeditationsNew_Factory(strapiDataSourceProvider);
  }

  public static ObserveMeditationsNew newInstance(StrapiDataSource strapiDataSource) {
    return new ObserveMeditationsNew(strapiDataSource);
  }
}
