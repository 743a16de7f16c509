package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.meditation.CacheMeditationOfTheDayId;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMeditationOfTheDayWorker_Factory {
  private final Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider;

  public UpdateMeditationOfTheDayWorker_Factory(
      Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider) {
    this.cacheMeditationOfTheDayIdProvider = cacheMeditationOfTheDayIdProvider;
  }

  // The provider is resolved on each call, so any sharing of that dependency is up to the
  // provider. The worker itself is always new.
  public UpdateMeditationOfTheDayWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, cacheMeditationOfTheDayIdProvider.get());
  }

  public static UpdateMeditationOfTheDayWorker_Factory create(
      Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider) {
    return new UpdateMeditationOfTheDayWorker_Factory(cacheMeditationOfTheDayIdProvider);
  }

  public static UpdateMeditationOfTheDayWorker newInstance(Context appContext,
      WorkerParameters params, CacheMeditationOfTheDayId cacheMeditationOfTheDayId) {
    return new UpdateMeditationOfTheDayWorker(appContext, params, cacheMeditationOfTheDayId);
  }
}
