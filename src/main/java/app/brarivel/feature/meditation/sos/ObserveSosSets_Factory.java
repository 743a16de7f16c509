/*
 * Supplies ObserveSosSets objects with an Android Context and the Strapi data source. get() reads
 * both stored providers, context first, and passes them to newInstance, which calls the
 * constructor in that same order.
 */
package app.brarivel.feature.meditation.sos;

import android.content.Context;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveSosSets_Factory implements Factory<ObserveSosSets> {
  /**
   * Holds a provider of an Android Context. Which context it yields is decided where the binding
   * is declared, not in this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveSosSets_Factory(Provider<Context> contextProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveSosSets get() {
    return newInstance(contextProvider.get(), strapiDataSourceProvider.get());
  }

  public static ObserveSosSets_Factory create(Provider<Context> contextProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveSosSets_Factory(contextProvider, strapiDataSourceProvider);
  }

  public static ObserveSosSets newInstance(Context context,
      StrapiDataSource strapiDataSource) {
    return new ObserveSosSets(context, strapiDataSource);
  }
}
