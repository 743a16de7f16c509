/*
 * Builds UpdateMeditationOfTheDayWorker objects from a Context and WorkerParameters supplied by
 * the caller, plus two injected values: a CacheMeditationOfTheDayId and a FirebaseCrashlytics
 * instance. The factory keeps only the two providers. get reads them in that order and hands
 * everything to newInstance, whose argument order matches the worker constructor.
 * UpdateMeditationOfTheDayWorker_Factory_Impl wraps this class to present it as the worker's
 * Factory interface. Neither the constructor nor create calls a provider, so building the factory
 * does not resolve its dependencies.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.meditation.CacheMeditationOfTheDayId;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMeditationOfTheDayWorker_Factory {
  // Supplies the third constructor argument of each worker.
  private final Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider;

  // Supplies the last constructor argument of each worker.
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public UpdateMeditationOfTheDayWorker_Factory(
      Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.cacheMeditationOfTheDayIdProvider = cacheMeditationOfTheDayIdProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  // The providers are resolved on each call, so any sharing of those dependencies is up to the
  // providers. The worker itself is always new.
  public UpdateMeditationOfTheDayWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, cacheMeditationOfTheDayIdProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static UpdateMeditationOfTheDayWorker_Factory create(
      Provider<CacheMeditationOfTheDayId> cacheMeditationOfTheDayIdProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new UpdateMeditationOfTheDayWorker_Factory(cacheMeditationOfTheDayIdProvider, firebaseCrashlyticsProvider);
  }

  public static UpdateMeditationOfTheDayWorker newInstance(Context appContext,
      WorkerParameters params, CacheMeditationOfTheDayId cacheMeditationOfTheDayId,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new UpdateMeditationOfTheDayWorker(appContext, params, cacheMeditationOfTheDayId, firebaseCrashlytics);
  }
}
