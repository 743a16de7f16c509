/*
 * Produces ObserveSleepLibrary objects that each take a StrapiDataSource. The constructor and
 * create only store the provider. get resolves it and passes the value to newInstance, which calls
 * the constructor.
 */
package app.brarivel.feature.sleep;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveSleepLibrary_Factory implements Factory<ObserveSleepLibrary> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveSleepLibrary_Factory(Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveSleepLibrary get() {
    // Each call yields a new ObserveSleepLibrary. An exception from the provider escapes from this
    // method unchanged.
    return newInstance(strapiDataSourceProvider.get());
  }

  public static ObserveSleepLibrary_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveSleepLibrary_Factory(strapiDataSourceProvider);
  }

  public static ObserveSleepLibrary newInstance(StrapiDataSource strapiDataSource) {
    return new ObserveSleepLibrary(strapiDataSource);
  }
}
