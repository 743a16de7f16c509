/*
 * Exposes UpdateMainInfoWorker_Factory as an UpdateMainInfoWorker.Factory, turning each create
 * call into a get on the delegate with the same arguments.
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
public final class UpdateMainInfoWorker_Factory_Impl implements UpdateMainInfoWorker.Factory {
  private final UpdateMainInfoWorker_Factory delegateFactory;

  UpdateMainInfoWorker_Factory_Impl(UpdateMainInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateMainInfoWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateMainInfoWorker.Factory> create(
      UpdateMainInfoWorker_Factory delegateFactory) {
    // The static create returns a provider that yields this one adapter every time, so the adapter
    // is shared while each worker is new.
    return InstanceFactory.create(new UpdateMainInfoWorker_Factory_Impl(delegateFactory));
  }
}
