/*
 * Supplies the AmplitudeClient by calling the module's client method on every get, and the static
 * client method lets callers do the same without a factory instance.
 */
package app.brarivel.feature.amplitude;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmplitudeModule_ClientFactory implements Factory<AmplitudeClient> {
  private final AmplitudeModule module;

  public AmplitudeModule_ClientFactory(AmplitudeModule module) {
    this.module = module;
  }

  @Override
  public AmplitudeClient get() {
    return client(module);
  }

  public static AmplitudeModule_ClientFactory create(AmplitudeModule module) {
    return new AmplitudeModule_ClientFactory(module);
  }

  public static AmplitudeClient client(AmplitudeModule instance) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.client());
  }
}
