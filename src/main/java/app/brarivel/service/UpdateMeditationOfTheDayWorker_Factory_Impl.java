/*
 * Presents UpdateMeditationOfTheDayWorker_Factory through the
 * UpdateMeditationOfTheDayWorker.Factory interface. create forwards context and workerParams
 * unchanged to the delegate's get, which adds the two injected dependencies.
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
public final class UpdateMeditationOfTheDayWorker_Factory_Impl implements UpdateMeditationOfTheDayWorker.Factory {
  private final UpdateMeditationOfTheDayWorker_Factory delegateFactory;

  UpdateMeditationOfTheDayWorker_Factory_Impl(
      UpdateMeditationOfTheDayWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateMeditationOfTheDayWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UpdateMeditationOfTheDayWorker.Factory> create(
      UpdateMeditationOfTheDayWorker_Factory delegateFactory) {
    // The returned provider always gives back this same adapter, so one delegate factory serves
    // every worker built through it.
    return InstanceFactory.create(new UpdateMeditationOfTheDayWorker_Factory_Impl(delegateFactory));
  }
}
