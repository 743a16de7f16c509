/*
 * Creates StreakInfoRemoteRepository objects from a FirebaseFirestore and a FirebaseAuth, each
 * held as a provider. The constructor and create only store them. get resolves the Firestore
 * provider first and the auth provider second, then passes both to newInstance, which calls the
 * constructor.
 */
package app.brarivel.feature.streak;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreakInfoRemoteRepository_Factory implements Factory<StreakInfoRemoteRepository> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public StreakInfoRemoteRepository_Factory(Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.fireStoreProvider = fireStoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public StreakInfoRemoteRepository get() {
    // Every call yields a new repository object. An exception from either provider leaves get
    // before construction.
    return newInstance(fireStoreProvider.get(), firebaseAuthProvider.get());
  }

  public static StreakInfoRemoteRepository_Factory create(
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new StreakInfoRemoteRepository_Factory(fireStoreProvider, firebaseAuthProvider);
  }

  // Lets callers that already hold both Firebase objects build the repository without providers.
  public static StreakInfoRemoteRepository newInstance(FirebaseFirestore fireStore,
      FirebaseAuth firebaseAuth) {
    return new StreakInfoRemoteRepository(fireStore, firebaseAuth);
  }
}
