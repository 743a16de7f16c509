/*
 * Builds ObserveMusicCollection objects around a StrapiDataSource. The constructor and create only
 * store the provider. get resolves it and passes the result to newInstance, which runs the
 * constructor.
 */
package app.brarivel.feature.music;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveMusicCollection_Factory implements Factory<ObserveMusicCollection> {
  // Queried once on every get and never during construction, so a failure inside it shows up only
  // at get.
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveMusicCollection_Factory(Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveMusicCollection get() {
    // Each call builds a new ObserveMusicCollection. Whether two of them share one data source
    // rests on what the provider returns.
    return newInstance(strapiDataSourceProvider.get());
  }

  public static ObserveMusicCollection_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveMusicCollection_Factory(strapiDataSourceProvider);
  }

  public static ObserveMusicCollection newInstance(StrapiDataSource strapiDataSource) {
    return new ObserveMusicCollection(strapiDataSource);
  }
}
