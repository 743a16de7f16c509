/*
 * Dagger factory that builds a MeditatingNowRepository from a GetMainInfo, the same dependency
 * type LibraryRepository takes; each get() reads the provider and passes the result to the
 * constructor, and newInstance does the same without a provider.
 */
package app.brarivel.data.repository;

import app.brarivel.feature.main.info.GetMainInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditatingNowRepository_Factory implements Factory<MeditatingNowRepository> {
  private final Provider<GetMainInfo> getMainInfoProvider;

  public MeditatingNowRepository_Factory(Provider<GetMainInfo> getMainInfoProvider) {
    this.getMainInfoProvider = getMainInfoProvider;
  }

  @Override
  public MeditatingNowRepository get() {
    return newInstance(getMainInfoProvider.get());
  }

  public static MeditatingNowRepository_Factory create(
      Provider<GetMainInfo> getMainInfoProvider) {
    return new MeditatingNowRepository_Factory(getMainInfoProvider);
  }

  public static MeditatingNowRepository newInstance(GetMainInfo getMainInfo) {
    return new MeditatingNowRepository(getMainInfo);
  }
}
