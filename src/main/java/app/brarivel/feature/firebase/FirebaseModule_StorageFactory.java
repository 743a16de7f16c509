/*
 * Supplies FirebaseStorage by calling FirebaseModule's storage method with a FirebaseApp resolved
 * from a provider; FetchDailyQuote_Factory takes a FirebaseStorage provider of this type. The
 * static storage method makes the same call for a caller that already holds an app.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_StorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_StorageFactory(FirebaseModule module, Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseStorage get() {
    return storage(module, appProvider.get());
  }

  public static FirebaseModule_StorageFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_StorageFactory(module, appProvider);
  }

  public static FirebaseStorage storage(FirebaseModule instance, FirebaseApp app) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.storage(app));
  }
}
