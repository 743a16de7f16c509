/*
 * Builds MainInfoDataSource objects from an Android Context, an XMLParser and the app's
 * StorageDataSource, each read from its provider once per get(). MainInfoDataSource is the bottom
 * of the chain that ObserveMainInfo_Factory and GetMainInfo_Factory build on, so changes to its
 * constructor arguments must be reflected in this factory's constructor, create, get and
 * newInstance together.
 */
package app.brarivel.feature.main.info;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.parser.XMLParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInfoDataSource_Factory implements Factory<MainInfoDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * The parser is injected rather than created here, so the data source uses whichever XMLParser
   * binding the graph provides.
   */
  private final Provider<XMLParser> xmlParserProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public MainInfoDataSource_Factory(Provider<Context> contextProvider,
      Provider<XMLParser> xmlParserProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.xmlParserProvider = xmlParserProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public MainInfoDataSource get() {
    // All three dependencies are fetched fresh on each call; no instance is kept, so repeated
    // calls give separate data sources unless the binding is scoped.
    return newInstance(contextProvider.get(), xmlParserProvider.get(), storageDataSourceProvider.get());
  }

  public static MainInfoDataSource_Factory create(Provider<Context> contextProvider,
      Provider<XMLParser> xmlParserProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new MainInfoDataSource_Factory(contextProvider, xmlParserProvider, storageDataSourceProvider);
  }

  public static MainInfoDataSource newInstance(Context context, XMLParser xmlParser,
      StorageDataSource storageDataSource) {
    // newInstance adds no null checks and passes its arguments in the constructor's order:
    // Context, parser, storage.
    return new MainInfoDataSource(context, xmlParser, storageDataSource);
  }
}
