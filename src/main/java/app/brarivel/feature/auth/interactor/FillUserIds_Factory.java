/*
 * Builds FillUserIds objects from five providers: an Android Context, FirebaseAuth,
 * FirebaseFirestore, a StorageDataSource and a FillAmplitudeUid. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() then passes the five values to the
 * static newInstance, which is the one place the FillUserIds constructor is called. The sign-in,
 * sign-up and sign-out factories in this package each take a FillUserIds provider, so objects
 * built here can feed all of them.
 */
package app.brarivel.feature.auth.interactor;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillUserIds_Factory implements Factory<FillUserIds> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<FillAmplitudeUid> fillAmplitudeUidProvider;

  /**
   * No argument is checked for null. A null provider fails with a NullPointerException only when
   * get() dereferences it.
   */
  public FillUserIds_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FillAmplitudeUid> fillAmplitudeUidProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firestoreProvider = firestoreProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.fillAmplitudeUidProvider = fillAmplitudeUidProvider;
  }

  /**
   * Every call asks all five providers, left to right in argument order, and builds a new
   * FillUserIds. Whether instances share a dependency is therefore decided by the providers, not
   * by this factory.
   */
  @Override
  public FillUserIds get() {
    return newInstance(contextProvider.get(), firebaseAuthProvider.get(), firestoreProvider.get(), storageDataSourceProvider.get(), fillAmplitudeUidProvider.get());
  }

  public static FillUserIds_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FillAmplitudeUid> fillAmplitudeUidProvider) {
    return new FillUserIds_Factory(contextProvider, firebaseAuthProvider, firestoreProvider, storageDataSourceProvider, fillAmplitudeUidProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the object without providers. get()
   * also goes through here.
   */
  public static FillUserIds newInstance(Context context, FirebaseAuth firebaseAuth,
      FirebaseFirestore firestore, StorageDataSource storageDataSource,
      FillAmplitudeUid fillAmplitudeUid) {
    return new FillUserIds(context, firebaseAuth, firestore, storageDataSource, fillAmplitudeUid);
  }
}
