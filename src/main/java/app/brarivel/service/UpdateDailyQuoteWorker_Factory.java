/*
 * Assembles UpdateDailyQuoteWorker objects from two values known only at run time, the Context and
 * the WorkerParameters, plus a FetchDailyQuote taken from the provider. It does not implement
 * Dagger's Factory because get needs those extra arguments. The matching _Impl class adapts it to
 * the worker's own Factory interface.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.daily_quote.FetchDailyQuote;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDailyQuoteWorker_Factory {
  private final Provider<FetchDailyQuote> fetchDailyQuoteProvider;

  public UpdateDailyQuoteWorker_Factory(Provider<FetchDailyQuote> fetchDailyQuoteProvider) {
    this.fetchDailyQuoteProvider = fetchDailyQuoteProvider;
  }

  public UpdateDailyQuoteWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, fetchDailyQuoteProvider.get());
  }

  public static UpdateDailyQuoteWorker_Factory create(
      Provider<FetchDailyQuote> fetchDailyQuoteProvider) {
    return new UpdateDailyQuoteWorker_Factory(fetchDailyQuoteProvider);
  }

  public static UpdateDailyQuoteWorker newInstance(Context appContext, WorkerParameters params,
      FetchDailyQuote fetchDailyQuote) {
    return new UpdateDailyQuoteWorker(appContext, params, fetchDailyQuote);
  }
}
