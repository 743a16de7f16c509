/*
 * Builds UpdateStreakInfoWorker objects from a Context and WorkerParameters given per call, plus a
 * FetchStreakInfo resolved from the provider inside get. newInstance does the plain construction
 * in constructor order. UpdateStreakInfoWorker_Factory_Impl adapts get to the worker's Factory
 * interface.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.streak.FetchStreakInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateStreakInfoWorker_Factory {
  private final Provider<FetchStreakInfo> fetchStreakInfoProvider;

  public UpdateStreakInfoWorker_Factory(Provider<FetchStreakInfo> fetchStreakInfoProvider) {
    this.fetchStreakInfoProvider = fetchStreakInfoProvider;
  }

  public UpdateStreakInfoWorker get(Context appContext, WorkerParameters params) {
    // The provider is resolved only here, never when the factory is built.
    return newInstance(appContext, params, fetchStreakInfoProvider.get());
  }

  public static UpdateStreakInfoWorker_Factory create(
      Provider<FetchStreakInfo> fetchStreakInfoProvider) {
    return new UpdateStreakInfoWorker_Factory(fetchStreakInfoProvider);
  }

  public static UpdateStreakInfoWorker newInstance(Context appContext, WorkerParameters params,
      FetchStreakInfo fetchStreakInfo) {
    return new UpdateStreakInfoWorker(appContext, params, fetchStreakInfo);
  }
}
