/*
 * Builds CacheMeditationOfTheDayId objects for Dagger. The constructor only stores the three
 * providers. Each get() call then pulls one storage data source, one FirebaseAuth and one
 * FirebaseFunctions from them and passes these, in that order, to newInstance, which runs the
 * constructor.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.datasource.StorageDataSource;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheMeditationOfTheDayId_Factory implements Factory<CacheMeditationOfTheDayId> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  public CacheMeditationOfTheDayId_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
  }

  @Override
  public CacheMeditationOfTheDayId get() {
    // The providers are queried here rather than in the factory's constructor, so creating the
    // factory triggers no lookups.
    return newInstance(storageDataSourceProvider.get(), firebaseAuthProvider.get(), firebaseFunctionsProvider.get());
  }

  public static CacheMeditationOfTheDayId_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider) {
    return new CacheMeditationOfTheDayId_Factory(storageDataSourceProvider, firebaseAuthProvider, firebaseFunctionsProvider);
  }

  /**
   * Takes the three dependencies directly and skips the providers, so a caller that already holds
   * them can build the object.
   */
  public static CacheMeditationOfTheDayId newInstance(StorageDataSource storageDataSource,
      FirebaseAuth firebaseAuth, FirebaseFunctions firebaseFunctions) {
    return new CacheMeditationOfTheDayId(storageDataSource, firebaseAuth, firebaseFunctions);
  }
}
