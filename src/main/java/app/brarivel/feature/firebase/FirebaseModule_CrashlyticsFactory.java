/*
 * Supplies FirebaseCrashlytics for Dagger: get resolves the FirebaseApp from its provider and
 * hands it to FirebaseModule's crashlytics method, while the static crashlytics method lets
 * callers pass an app they already have. The module instance is fixed at construction and used by
 * every call.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_CrashlyticsFactory(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    return crashlytics(module, appProvider.get());
  }

  public static FirebaseModule_CrashlyticsFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_CrashlyticsFactory(module, appProvider);
  }

  public static FirebaseCrashlytics crashlytics(FirebaseModule instance, FirebaseApp app) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.crashlytics(app));
  }
}
