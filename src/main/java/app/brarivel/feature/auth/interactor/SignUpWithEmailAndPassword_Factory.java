/*
 * Builds SignUpWithEmailAndPassword objects from providers of FirebaseAuth, FillUserIds and
 * NotifyUserUpdated. These are the same three the Apple and credential sign-in factories use,
 * rather than a SignInWithCredential as the email sign-in factory takes. Providers are resolved
 * only inside get(), in argument order, and newInstance performs the construction.
 */
package app.brarivel.feature.auth.interactor;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithEmailAndPassword_Factory implements Factory<SignUpWithEmailAndPassword> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FillUserIds> fillUserIdsProvider;

  private final Provider<NotifyUserUpdated> notifyUserUpdatedProvider;

  public SignUpWithEmailAndPassword_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.fillUserIdsProvider = fillUserIdsProvider;
    this.notifyUserUpdatedProvider = notifyUserUpdatedProvider;
  }

  /**
   * Each call returns a new object, built from whatever the three providers yield at that moment.
   */
  @Override
  public SignUpWithEmailAndPassword get() {
    return newInstance(firebaseAuthProvider.get(), fillUserIdsProvider.get(), notifyUserUpdatedProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static entry point.
   */
  public static SignUpWithEmailAndPassword_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider) {
    return new SignUpWithEmailAndPassword_Factory(firebaseAuthProvider, fillUserIdsProvider, notifyUserUpdatedProvider);
  }

  public static SignUpWithEmailAndPassword newInstance(FirebaseAuth firebaseAuth,
      FillUserIds fillUserIds, NotifyUserUpdated notifyUserUpdated) {
    return new SignUpWithEmailAndPassword(firebaseAuth, fillUserIds, notifyUserUpdated);
  }
}
