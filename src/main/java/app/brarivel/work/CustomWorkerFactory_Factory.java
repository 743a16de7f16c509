/*
 * Builds CustomWorkerFactory objects for Dagger from seven providers, one for each update worker's
 * nested Factory type. The providers are stored at construction and are not resolved until get()
 * runs. get() then pulls one value from each provider and hands them to newInstance, which calls
 * the CustomWorkerFactory constructor. The public constructor and create produce the same object.
 * newInstance lets a caller that already holds the seven Factory values skip the providers
 * entirely.
 */
package app.brarivel.work;

import app.brarivel.service.UpdateDailyQuoteWorker;
import app.brarivel.service.UpdateListenedIdsWorker;
import app.brarivel.service.UpdateMainInfoWorker;
import app.brarivel.service.UpdateMeditationOfTheDayWorker;
import app.brarivel.service.UpdateStrapiContentWorker;
import app.brarivel.service.UpdateStreakInfoWorker;
import app.brarivel.service.UpdateSubscriptionDataWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so a component can keep this object and call get()
 * whenever it needs a CustomWorkerFactory; apart from the seven final provider references it holds
 * no state.
 */
public final class CustomWorkerFactory_Factory implements Factory<CustomWorkerFactory> {
  /**
   * Each field holds a provider rather than a worker factory, so nothing is looked up until get()
   * runs; all seven fields are assigned once in the constructor and never change.
   */
  private final Provider<UpdateStrapiContentWorker.Factory> updateStrapiContentWorkerFactoryProvider;

  private final Provider<UpdateListenedIdsWorker.Factory> updateListenedIdsWorkerFactoryProvider;

  private final Provider<UpdateMeditationOfTheDayWorker.Factory> updateMeditationOfTheDayWorkerFactoryProvider;

  private final Provider<UpdateDailyQuoteWorker.Factory> updateDailyQuoteWorkerFactoryProvider;

  private final Provider<UpdateStreakInfoWorker.Factory> updateStreakInfoWorkerFactoryProvider;

  private final Provider<UpdateSubscriptionDataWorker.Factory> updateSubscriptionDataWorkerFactoryProvider;

  private final Provider<UpdateMainInfoWorker.Factory> updateMainInfoWorkerFactoryProvider;

  /**
   * Stores the providers exactly as given, with no null check; a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public CustomWorkerFactory_Factory(
      Provider<UpdateStrapiContentWorker.Factory> updateStrapiContentWorkerFactoryProvider,
      Provider<UpdateListenedIdsWorker.Factory> updateListenedIdsWorkerFactoryProvider,
      Provider<UpdateMeditationOfTheDayWorker.Factory> updateMeditationOfTheDayWorkerFactoryProvider,
      Provider<UpdateDailyQuoteWorker.Factory> updateDailyQuoteWorkerFactoryProvider,
      Provider<UpdateStreakInfoWorker.Factory> updateStreakInfoWorkerFactoryProvider,
      Provider<UpdateSubscriptionDataWorker.Factory> updateSubscriptionDataWorkerFactoryProvider,
      Provider<UpdateMainInfoWorker.Factory> updateMainInfoWorkerFactoryProvider) {
    this.updateStrapiContentWorkerFactoryProvider = updateStrapiContentWorkerFactoryProvider;
    this.updateListenedIdsWorkerFactoryProvider = updateListenedIdsWorkerFactoryProvider;
    this.updateMeditationOfTheDayWorkerFactoryProvider = updateMeditationOfTheDayWorkerFactoryProvider;
    this.updateDailyQuoteWorkerFactoryProvider = updateDailyQuoteWorkerFactoryProvider;
    this.updateStreakInfoWorkerFactoryProvider = updateStreakInfoWorkerFactoryProvider;
    this.updateSubscriptionDataWorkerFactoryProvider = updateSubscriptionDataWorkerFactoryProvider;
    this.updateMainInfoWorkerFactoryProvider = updateMainInfoWorkerFactoryProvider;
  }

  @Override
  public CustomWorkerFactory get() {
    // Calls get() on all seven providers in field order on every invocation, so each call builds a
    // new CustomWorkerFactory; whether the Factory values are shared across calls depends on how
    // each provider is scoped. If any provider throws, no CustomWorkerFactory is built.
    return newInstance(updateStrapiContentWorkerFactoryProvider.get(), updateListenedIdsWorkerFactoryProvider.get(), updateMeditationOfTheDayWorkerFactoryProvider.get(), updateDailyQuoteWorkerFactoryProvider.get(), updateStreakInfoWorkerFactoryProvider.get(), updateSubscriptionDataWorkerFactoryProvider.get(), updateMainInfoWorkerFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same providers in the same order and adds
   * no caching.
   */
  public static CustomWorkerFactory_Factory create(
      Provider<UpdateStrapiContentWorker.Factory> updateStrapiContentWorkerFactoryProvider,
      Provider<UpdateListenedIdsWorker.Factory> updateListenedIdsWorkerFactoryProvider,
      Provider<UpdateMeditationOfTheDayWorker.Factory> updateMeditationOfTheDayWorkerFactoryProvider,
      Provider<UpdateDailyQuoteWorker.Factory> updateDailyQuoteWorkerFactoryProvider,
      Provider<UpdateStreakInfoWorker.Factory> updateStreakInfoWorkerFactoryProvider,
      Provider<UpdateSubscriptionDataWorker.Factory> updateSubscriptionDataWorkerFactoryProvider,
      Provider<UpdateMainInfoWorker.Factory> updateMainInfoWorkerFactoryProvider) {
    return new CustomWorkerFactory_Factory(updateStrapiContentWorkerFactoryProvider, updateListenedIdsWorkerFactoryProvider, updateMeditationOfTheDayWorkerFactoryProvider, updateDailyQuoteWorkerFactoryProvider, updateStreakInfoWorkerFactoryProvider, updateSubscriptionDataWorkerFactoryProvider, updateMainInfoWorkerFactoryProvider);
  }

  /**
   * Argument order must match the CustomWorkerFactory constructor; since all seven parameter types
   * differ, a swapped argument fails to compile instead of silently wiring the wrong worker
   * factory.
   */
  public static CustomWorkerFactory newInstance(
      UpdateStrapiContentWorker.Factory updateStrapiContentWorkerFactory,
      UpdateListenedIdsWorker.Factory updateListenedIdsWorkerFactory,
      UpdateMeditationOfTheDayWorker.Factory updateMeditationOfTheDayWorkerFactory,
      UpdateDailyQuoteWorker.Factory updateDailyQuoteWorkerFactory,
      UpdateStreakInfoWorker.Factory updateStreakInfoWorkerFactory,
      UpdateSubscriptionDataWorker.Factory updateSubscriptionDataWorkerFactory,
      UpdateMainInfoWorker.Factory updateMainInfoWorkerFactory) {
    return new CustomWorkerFactory(updateStrapiContentWorkerFactory, updateListenedIdsWorkerFactory, updateMeditationOfTheDayWorkerFactory, updateDailyQuoteWorkerFactory, updateStreakInfoWorkerFactory, updateSubscriptionDataWorkerFactory, updateMainInfoWorkerFactory);
  }
}
