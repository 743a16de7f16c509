/*
 * Builds GetMainInfo objects around an ObserveMainInfo, which ObserveMainInfo_Factory in this
 * package in turn builds from MainInfoDataSource. Each get() pulls a fresh ObserveMainInfo from
 * the provider and wraps it.
 */
package app.brarivel.feature.main.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainInfo_Factory implements Factory<GetMainInfo> {
  private final Provider<ObserveMainInfo> observeMainInfoProvider;

  public GetMainInfo_Factory(Provider<ObserveMainInfo> observeMainInfoProvider) {
    this.observeMainInfoProvider = observeMainInfoProvider;
  }

  @Override
  public GetMainInfo get() {
    // Resolving ObserveMainInfo here can trigger its own chain of lookups down to
    // MainInfoDataSource and that source's Context, XMLParser and StorageDataSource.
    return newInstance(observeMainInfoProvider.get());
  }

  public static GetMainInfo_Factory create(
      Provider<ObserveMainInfo> observeMainInfoProvider) {
    return new GetMainInfo_Factory(observeMainInfoProvider);
  }

  public static GetMainInfo newInstance(ObserveMainInfo observeMainInfo) {
    return new GetMainInfo(observeMainInfo);
  }
}
