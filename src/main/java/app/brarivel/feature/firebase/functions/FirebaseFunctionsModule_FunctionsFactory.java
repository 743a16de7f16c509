/*
 * Supplies the Firebase SDK's FirebaseFunctions client to Dagger by calling
 * FirebaseFunctionsModule.functions with a FirebaseApp taken from the injected provider. The
 * instance get() and the static functions helper share one path, so both kinds of caller get the
 * same null check.
 */
package app.brarivel.feature.firebase.functions;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseFunctionsModule_FunctionsFactory
    implements Factory<com.google.firebase.functions.FirebaseFunctions> {
  private final FirebaseFunctionsModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseFunctionsModule_FunctionsFactory(FirebaseFunctionsModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public com.google.firebase.functions.FirebaseFunctions get() {
    // The FirebaseApp is looked up again on every get() and nothing is cached here, so any reuse
    // of the client depends on the provider and the module method.
    return functions(module, appProvider.get());
  }

  public static FirebaseFunctionsModule_FunctionsFactory create(FirebaseFunctionsModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseFunctionsModule_FunctionsFactory(module, appProvider);
  }

  public static com.google.firebase.functions.FirebaseFunctions functions(
      FirebaseFunctionsModule instance, FirebaseApp app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.functions(app));
  }
}
