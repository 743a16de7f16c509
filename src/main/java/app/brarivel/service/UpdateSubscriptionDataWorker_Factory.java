/*
 * Creates UpdateSubscriptionDataWorker objects from a Context and WorkerParameters given at call
 * time and a FetchSubscriptionData taken from the provider. get resolves the provider on every
 * call, so each worker is new. Whether its FetchSubscriptionData is shared depends on that
 * provider's scope.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.subscription.FetchSubscriptionData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateSubscriptionDataWorker_Factory {
  private final Provider<FetchSubscriptionData> fetchSubscriptionDataProvider;

  public UpdateSubscriptionDataWorker_Factory(
      Provider<FetchSubscriptionData> fetchSubscriptionDataProvider) {
    this.fetchSubscriptionDataProvider = fetchSubscriptionDataProvider;
  }

  public UpdateSubscriptionDataWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, fetchSubscriptionDataProvider.get());
  }

  public static UpdateSubscriptionDataWorker_Factory create(
      Provider<FetchSubscriptionData> fetchSubscriptionDataProvider) {
    return new UpdateSubscriptionDataWorker_Factory(fetchSubscriptionDataProvider);
  }

  // Builds the worker without any provider; the argument order follows the worker constructor.
  public static UpdateSubscriptionDataWorker newInstance(Context appContext,
      WorkerParameters params, FetchSubscriptionData fetchSubscriptionData) {
    return new UpdateSubscriptionDataWorker(appContext, params, fetchSubscriptionData);
  }
}
