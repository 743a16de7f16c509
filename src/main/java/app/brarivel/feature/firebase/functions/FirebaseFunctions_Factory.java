/*
 * Builds the app's own FirebaseFunctions wrapper by passing a Gson instance and the SDK's
 * FirebaseFunctions client to its constructor. Both dependencies come from providers that are read
 * once per get(), and newInstance lets callers that already hold the two objects skip the
 * providers.
 */
package app.brarivel.feature.firebase.functions;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseFunctions_Factory implements Factory<FirebaseFunctions> {
  private final Provider<Gson> gsonProvider;

  /**
   * The SDK type is fully qualified because it has the same simple name as the FirebaseFunctions
   * class this factory builds.
   */
  private final Provider<com.google.firebase.functions.FirebaseFunctions> functionsProvider;

  public FirebaseFunctions_Factory(Provider<Gson> gsonProvider,
      Provider<com.google.firebase.functions.FirebaseFunctions> functionsProvider) {
    this.gsonProvider = gsonProvider;
    this.functionsProvider = functionsProvider;
  }

  @Override
  public FirebaseFunctions get() {
    // Each call builds a new wrapper, and the arguments are passed in the constructor's order:
    // Gson first, then the SDK client.
    return newInstance(gsonProvider.get(), functionsProvider.get());
  }

  public static FirebaseFunctions_Factory create(Provider<Gson> gsonProvider,
      Provider<com.google.firebase.functions.FirebaseFunctions> functionsProvider) {
    return new FirebaseFunctions_Factory(gsonProvider, functionsProvider);
  }

  public static FirebaseFunctions newInstance(Gson gson,
      com.google.firebase.functions.FirebaseFunctions functions) {
    return new FirebaseFunctions(gson, functions);
  }
}
