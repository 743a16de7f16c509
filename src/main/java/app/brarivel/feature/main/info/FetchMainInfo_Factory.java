/*
 * Assembles FetchMainInfo objects from four dependencies: an Android Context, FirebaseStorage,
 * FirebaseAuth and the app's StorageDataSource. Each comes from its own provider and is read once
 * per get(), and all four go to the constructor in the same order as they are declared. create and
 * newInstance expose the same wiring statically, so the argument order must stay in step across
 * the constructor, create, get and newInstance.
 */
package app.brarivel.feature.main.info;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMainInfo_Factory implements Factory<FetchMainInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public FetchMainInfo_Factory(Provider<Context> contextProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public FetchMainInfo get() {
    // All four providers are resolved on every call, so a failure in any one of them, such as a
    // missing Context binding, surfaces here before FetchMainInfo is built.
    return newInstance(contextProvider.get(), storageProvider.get(), firebaseAuthProvider.get(), storageDataSourceProvider.get());
  }

  public static FetchMainInfo_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new FetchMainInfo_Factory(contextProvider, storageProvider, firebaseAuthProvider, storageDataSourceProvider);
  }

  public static FetchMainInfo newInstance(Context context, FirebaseStorage storage,
      FirebaseAuth firebaseAuth, StorageDataSource storageDataSource) {
    // Nothing here checks for null, so any null argument is passed straight to the FetchMainInfo
    // constructor.
    return new FetchMainInfo(context, storage, firebaseAuth, storageDataSource);
  }
}
