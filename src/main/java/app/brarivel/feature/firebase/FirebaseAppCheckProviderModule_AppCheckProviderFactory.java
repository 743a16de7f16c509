/*
 * Obtains an AppCheckProvider from FirebaseAppCheckProviderModule for Dagger. Each get first
 * resolves the FirebaseApp from its provider, then passes it to the module's appCheckProvider
 * method and rejects a null result. The static appCheckProvider method runs the same steps with an
 * app the caller already holds.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAppCheckProviderModule_AppCheckProviderFactory implements Factory<AppCheckProvider> {
  private final FirebaseAppCheckProviderModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseAppCheckProviderModule_AppCheckProviderFactory(
      FirebaseAppCheckProviderModule module, Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppCheckProvider get() {
    // The FirebaseApp is resolved before the module is called, so a failure inside that provider
    // surfaces here, before any AppCheckProvider is built.
    return appCheckProvider(module, appProvider.get());
  }

  public static FirebaseAppCheckProviderModule_AppCheckProviderFactory create(
      FirebaseAppCheckProviderModule module, Provider<FirebaseApp> appProvider) {
    return new FirebaseAppCheckProviderModule_AppCheckProviderFactory(module, appProvider);
  }

  public static AppCheckProvider appCheckProvider(FirebaseAppCheckProviderModule instance,
      FirebaseApp app) {
    return Preconditions.checkNotNullFromProvides(instance.appCheckProvider(app));
  }
}
