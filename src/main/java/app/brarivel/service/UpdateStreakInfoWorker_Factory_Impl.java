/*
 * Adapts UpdateStreakInfoWorker_Factory to UpdateStreakInfoWorker.Factory; each create call
 * becomes a get on the delegate with the same context and parameters.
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
public final class UpdateStreakInfoWorker_Factory_Impl implements UpdateStreakInfoWorker.Factory {
  private final UpdateStreakInfoWorker_Factory delegateFactory;

  UpdateStreakInfoWorker_Factory_Impl(UpdateStreakInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateStreakInfoWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateStreakInfoWorker.Factory> create(
      UpdateStreakInfoWorker_Factory delegateFactory) {
    // The provider wraps one fixed adapter, so repeated gets return the same object.
    return InstanceFactory.create(new UpdateStreakInfoWorker_Factory_Impl(delegateFactory));
  }
}
