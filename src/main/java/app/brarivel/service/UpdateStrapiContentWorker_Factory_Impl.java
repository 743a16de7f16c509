/*
 * Implements UpdateStrapiContentWorker.Factory over UpdateStrapiContentWorker_Factory, passing
 * context and workerParams unchanged to the delegate's get.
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
public final class UpdateStrapiContentWorker_Factory_Impl implements UpdateStrapiContentWorker.Factory {
  private final UpdateStrapiContentWorker_Factory delegateFactory;

  UpdateStrapiContentWorker_Factory_Impl(UpdateStrapiContentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateStrapiContentWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateStrapiContentWorker.Factory> create(
      UpdateStrapiContentWorker_Factory delegateFactory) {
    // Each call to this method makes a new adapter, and the returned provider then hands out that
    // one adapter on every get.
    return InstanceFactory.create(new UpdateStrapiContentWorker_Factory_Impl(delegateFactory));
  }
}
