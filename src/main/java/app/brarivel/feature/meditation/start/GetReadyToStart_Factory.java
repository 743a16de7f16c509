/*
 * Creates GetReadyToStart objects. get() takes one ObserveReadyToStart from the stored provider
 * and hands it through newInstance to the constructor.
 */
package app.brarivel.feature.meditation.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReadyToStart_Factory implements Factory<GetReadyToStart> {
  private final Provider<ObserveReadyToStart> observeReadyToStartProvider;

  public GetReadyToStart_Factory(Provider<ObserveReadyToStart> observeReadyToStartProvider) {
    this.observeReadyToStartProvider = observeReadyToStartProvider;
  }

  @Override
  public GetReadyToStart get() {
    return newInstance(observeReadyToStartProvider.get());
  }

  public static GetReadyToStart_Factory create(
      Provider<ObserveReadyToStart> observeReadyToStartProvider) {
    return new GetReadyToStart_Factory(observeReadyToStartProvider);
  }

  /**
   * Lets callers build the object from an ObserveReadyToStart they already hold, without a
   * provider.
   */
  public static GetReadyToStart newInstance(ObserveReadyToStart observeReadyToStart) {
    return new GetReadyToStart(observeReadyToStart);
  }
}
