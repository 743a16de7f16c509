/*
 * Builds StrapiDataSource objects for Dagger from a Gson, a Context and a StorageDataSource, each
 * pulled from its provider on every get() call and handed to the constructor by newInstance, which
 * ties each StrapiDataSource to a StorageDataSource.
 */
package app.brarivel.data.datasource;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrapiDataSource_Factory implements Factory<StrapiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public StrapiDataSource_Factory(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public StrapiDataSource get() {
    return newInstance(gsonProvider.get(), contextProvider.get(), storageDataSourceProvider.get());
  }

  public static StrapiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new StrapiDataSource_Factory(gsonProvider, contextProvider, storageDataSourceProvider);
  }

  /**
   * newInstance skips the providers, so code that already holds the three dependencies can build
   * the object directly; its argument order must match the StrapiDataSource constructor.
   */
  public static StrapiDataSource newInstance(Gson gson, Context context,
      StorageDataSource storageDataSource) {
    return new StrapiDataSource(gson, context, storageDataSource);
  }
}
