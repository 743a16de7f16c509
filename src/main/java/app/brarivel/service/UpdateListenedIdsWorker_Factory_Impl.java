/*
 * Adapts UpdateListenedIdsWorker_Factory to the UpdateListenedIdsWorker.Factory interface;
 * create(context, workerParams) passes both arguments straight through to the delegate's get.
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
public final class UpdateListenedIdsWorker_Factory_Impl implements UpdateListenedIdsWorker.Factory {
  private final UpdateListenedIdsWorker_Factory delegateFactory;

  UpdateListenedIdsWorker_Factory_Impl(UpdateListenedIdsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateListenedIdsWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateListenedIdsWorker.Factory> create(
      UpdateListenedIdsWorker_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned provider gives the same
    // object, while each create call on that object still builds a new worker.
    return InstanceFactory.create(new UpdateListenedIdsWorker_Factory_Impl(delegateFactory));
  }
}
