/*
 * Creates UpdateMainInfoWorker objects by joining a Context and WorkerParameters supplied by the
 * caller with a FetchMainInfo taken from the held provider when get runs. newInstance performs the
 * bare construction. UpdateMainInfoWorker_Factory_Impl exposes get through the worker's own
 * Factory interface.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.main.info.FetchMainInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMainInfoWorker_Factory {
  private final Provider<FetchMainInfo> fetchMainInfoProvider;

  public UpdateMainInfoWorker_Factory(Provider<FetchMainInfo> fetchMainInfoProvider) {
    this.fetchMainInfoProvider = fetchMainInfoProvider;
  }

  public UpdateMainInfoWorker get(Context appContext, WorkerParameters params) {
    // The context and params pass through unchanged; only FetchMainInfo comes from the provider.
    return newInstance(appContext, params, fetchMainInfoProvider.get());
  }

  public static UpdateMainInfoWorker_Factory create(Provider<FetchMainInfo> fetchMainInfoProvider) {
    return new UpdateMainInfoWorker_Factory(fetchMainInfoProvider);
  }

  public static UpdateMainInfoWorker newInstance(Context appContext, WorkerParameters params,
      FetchMainInfo fetchMainInfo) {
    return new UpdateMainInfoWorker(appContext, params, fetchMainInfo);
  }
}
