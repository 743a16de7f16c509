/*
 * Produces FetchStreakInfo objects from a FirebaseFirestore, a FirebaseAuth, a
 * StreakInfoRepository and a StreakInfoRemoteRepository. The constructor and create only store the
 * four providers. get resolves all four in parameter order and passes them to newInstance, which
 * builds a new FetchStreakInfo on each call.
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
public final class FetchStreakInfo_Factory implements Factory<FetchStreakInfo> {
  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  // StreakInfoRepository_Factory and StreakInfoRemoteRepository_Factory in this package implement
  // Factory for these two types, so they can serve as these providers.
  private final Provider<StreakInfoRepository> streakInfoRepositoryProvider;

  private final Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider;

  public FetchStreakInfo_Factory(Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<StreakInfoRepository> streakInfoRepositoryProvider,
      Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider) {
    this.fireStoreProvider = fireStoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.streakInfoRepositoryProvider = streakInfoRepositoryProvider;
    this.streakInfoRemoteRepositoryProvider = streakInfoRemoteRepositoryProvider;
  }

  @Override
  public FetchStreakInfo get() {
    // Any exception thrown by a provider's get escapes here, and no FetchStreakInfo is created.
    return newInstance(fireStoreProvider.get(), firebaseAuthProvider.get(), streakInfoRepositoryProvider.get(), streakInfoRemoteRepositoryProvider.get());
  }

  public static FetchStreakInfo_Factory create(Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<StreakInfoRepository> streakInfoRepositoryProvider,
      Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider) {
    return new FetchStreakInfo_Factory(fireStoreProvider, firebaseAuthProvider, streakInfoRepositoryProvider, streakInfoRemoteRepositoryProvider);
  }

  // Static entry point that skips providers entirely when the four dependencies are already
  // available.
  public static FetchStreakInfo newInstance(FirebaseFirestore fireStore,
      FirebaseAuth firebaseAuth, StreakInfoRepository streakInfoRepository,
      StreakInfoRemoteRepository streakInfoRemoteRepository) {
    return new FetchStreakInfo(fireStore, firebaseAuth, streakInfoRepository, streakInfoRemoteRepository);
  }
}
