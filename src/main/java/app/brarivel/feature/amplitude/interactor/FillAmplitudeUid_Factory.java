/*
 * Builds FillAmplitudeUid objects: each get pulls a client from the provider and passes it to the
 * constructor, so a new instance is made per call.
 */
package app.brarivel.feature.amplitude.interactor;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillAmplitudeUid_Factory implements Factory<FillAmplitudeUid> {
  private final Provider<AmplitudeClient> amplitudeProvider;

  public FillAmplitudeUid_Factory(Provider<AmplitudeClient> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public FillAmplitudeUid get() {
    // The provider is asked at each call, so whatever client it returns at that moment is used.
    return newInstance(amplitudeProvider.get());
  }

  public static FillAmplitudeUid_Factory create(Provider<AmplitudeClient> amplitudeProvider) {
    return new FillAmplitudeUid_Factory(amplitudeProvider);
  }

  public static FillAmplitudeUid newInstance(AmplitudeClient amplitude) {
    return new FillAmplitudeUid(amplitude);
  }
}
