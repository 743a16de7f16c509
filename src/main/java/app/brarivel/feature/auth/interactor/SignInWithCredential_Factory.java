/*
 * Builds SignInWithCredential objects from providers of FirebaseAuth, FillUserIds and
 * NotifyUserUpdated. The email, Facebook and Google factories in this package each take a provider
 * of SignInWithCredential, so objects built here sit beneath all three of those sign-in paths.
 * Dependencies are fetched only when get() runs, in constructor argument order.
 */
package app.brarivel.feature.auth.interactor;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithCredential_Factory implements Factory<SignInWithCredential> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FillUserIds> fillUserIdsProvider;

  private final Provider<NotifyUserUpdated> notifyUserUpdatedProvider;

  public SignInWithCredential_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.fillUserIdsProvider = fillUserIdsProvider;
    this.notifyUserUpdatedProvider = notifyUserUpdatedProvider;
  }

  /**
   * Every call constructs a new object through newInstance, and the factory keeps no instance
   * between calls.
   */
  @Override
  public SignInWithCredential get() {
    return newInstance(firebaseAuthProvider.get(), fillUserIdsProvider.get(), notifyUserUpdatedProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same three providers.
   */
  public static SignInWithCredential_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider) {
    return new SignInWithCredential_Factory(firebaseAuthProvider, fillUserIdsProvider, notifyUserUpdatedProvider);
  }

  public static SignInWithCredential newInstance(FirebaseAuth firebaseAuth,
      FillUserIds fillUserIds, NotifyUserUpdated notifyUserUpdated) {
    return new SignInWithCredential(firebaseAuth, fillUserIds, notifyUserUpdated);
  }
}
