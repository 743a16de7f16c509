/*
 * Implements UpdateDailyQuoteWorker.Factory by forwarding create to the held
 * UpdateDailyQuoteWorker_Factory with the same context and parameters.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDailyQuoteWorker_Factory_Impl implements UpdateDailyQuoteWorker.Factory {
  private final UpdateDailyQuoteWorker_Factory delegateFactory;

  UpdateDailyQuoteWorker_Factory_Impl(UpdateDailyQuoteWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateDailyQuoteWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateDailyQuoteWorker.Factory> create(
      UpdateDailyQuoteWorker_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every provider get, while each worker the
    // adapter builds is new.
    return InstanceFactory.create(new UpdateDailyQuoteWorker_Factory_Impl(delegateFactory));
  }
}
