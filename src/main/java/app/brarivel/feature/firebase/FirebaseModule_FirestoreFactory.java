/*
 * Supplies FirebaseFirestore by calling FirebaseModule's firestore method with a FirebaseApp taken
 * from a provider on each get. create pairs the module with that provider, and the static
 * firestore method skips the provider.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_FirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_FirestoreFactory(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // The app is fetched from the provider every time, and this class keeps no FirebaseFirestore
    // between calls.
    return firestore(module, appProvider.get());
  }

  public static FirebaseModule_FirestoreFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_FirestoreFactory(module, appProvider);
  }

  public static FirebaseFirestore firestore(FirebaseModule instance, FirebaseApp app) {
    return Preconditions.checkNotNullFromProvides(instance.firestore(app));
  }
}
