/*
 * Provides FirebaseAppCheck through FirebaseModule's appCheck method, which receives a FirebaseApp
 * resolved from a provider on each get. create builds the factory, and the static appCheck method
 * applies the module to an app the caller already has.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_AppCheckFactory implements Factory<FirebaseAppCheck> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_AppCheckFactory(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAppCheck get() {
    return appCheck(module, appProvider.get());
  }

  public static FirebaseModule_AppCheckFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_AppCheckFactory(module, appProvider);
  }

  public static FirebaseAppCheck appCheck(FirebaseModule instance, FirebaseApp app) {
    // A null result from the module becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.appCheck(app));
  }
}
