/*
 * Implements the worker Factory interface by handing each create(context, parameters) call
 * straight to one held UpdateSubscriptionDataWorker_Factory, whose get builds the worker.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateSubscriptionDataWorker_Factory_Impl implements UpdateSubscriptionDataWorker.Factory {
  private final UpdateSubscriptionDataWorker_Factory delegateFactory;

  UpdateSubscriptionDataWorker_Factory_Impl(UpdateSubscriptionDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateSubscriptionDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateSubscriptionDataWorker.Factory> create(
      UpdateSubscriptionDataWorker_Factory delegateFactory) {
    // The InstanceFactory provider returns this single wrapper on every get(), so every caller
    // shares the same delegate.
    return InstanceFactory.create(new UpdateSubscriptionDataWorker_Factory_Impl(delegateFactory));
  }
}
