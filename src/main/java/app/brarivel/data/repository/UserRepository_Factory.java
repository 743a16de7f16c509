/*
 * Supplies UserRepository instances to Dagger from five providers: StorageDataSource, FillUserIds,
 * FillAmplitudeUid, GetMainInfo and GetSupportedLocales. get() reads every provider once per call,
 * in field order, and passes the five values to newInstance, where the UserRepository constructor
 * is called. create() wraps the same providers in a new factory without reading them. The factory
 * keeps no state beyond those providers, so each get() constructs a new UserRepository.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.interactor.GetSupportedLocales;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid;
import app.brarivel.feature.auth.interactor.FillUserIds;
import app.brarivel.feature.main.info.GetMainInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<FillUserIds> fillUserIdsProvider;

  private final Provider<FillAmplitudeUid> fillAmplitudeUidProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  private final Provider<GetSupportedLocales> getSupportedLocalesProvider;

  /**
   * The parameter order here, in create() and in newInstance must agree so each provider lands in
   * its own field. All five types differ, so a mismatch fails to compile.
   */
  public UserRepository_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<FillAmplitudeUid> fillAmplitudeUidProvider,
      Provider<GetMainInfo> getMainInfoProvider,
      Provider<GetSupportedLocales> getSupportedLocalesProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.fillUserIdsProvider = fillUserIdsProvider;
    this.fillAmplitudeUidProvider = fillAmplitudeUidProvider;
    this.getMainInfoProvider = getMainInfoProvider;
    this.getSupportedLocalesProvider = getSupportedLocalesProvider;
  }

  @Override
  public UserRepository get() {
    // All five providers are read on every get() call, so if any of them creates new values, those
    // are made again for each UserRepository requested.
    return newInstance(storageDataSourceProvider.get(), fillUserIdsProvider.get(), fillAmplitudeUidProvider.get(), getMainInfoProvider.get(), getSupportedLocalesProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<FillAmplitudeUid> fillAmplitudeUidProvider,
      Provider<GetMainInfo> getMainInfoProvider,
      Provider<GetSupportedLocales> getSupportedLocalesProvider) {
    return new UserRepository_Factory(storageDataSourceProvider, fillUserIdsProvider, fillAmplitudeUidProvider, getMainInfoProvider, getSupportedLocalesProvider);
  }

  public static UserRepository newInstance(StorageDataSource storageDataSource,
      FillUserIds fillUserIds, FillAmplitudeUid fillAmplitudeUid, GetMainInfo getMainInfo,
      GetSupportedLocales getSupportedLocales) {
    return new UserRepository(storageDataSource, fillUserIds, fillAmplitudeUid, getMainInfo, getSupportedLocales);
  }
}
