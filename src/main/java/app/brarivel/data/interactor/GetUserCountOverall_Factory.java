/*
 * Dagger factory that builds a GetUserCountOverall around a FirebaseFirestore; get() reads the
 * Firestore provider on every call and passes the result to the constructor through newInstance,
 * which code can also call directly when it already holds a Firestore instance.
 */
package app.brarivel.data.interactor;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCountOverall_Factory implements Factory<GetUserCountOverall> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public GetUserCountOverall_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public GetUserCountOverall get() {
    return newInstance(firestoreProvider.get());
  }

  public static GetUserCountOverall_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new GetUserCountOverall_Factory(firestoreProvider);
  }

  public static GetUserCountOverall newInstance(FirebaseFirestore firestore) {
    return new GetUserCountOverall(firestore);
  }
}
