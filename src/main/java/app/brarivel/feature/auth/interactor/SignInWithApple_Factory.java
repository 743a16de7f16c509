/*
 * Builds SignInWithApple objects from providers of FirebaseAuth, FillUserIds and
 * NotifyUserUpdated, the same three dependencies that the credential sign-in and email-password
 * sign-up factories take. get() resolves the providers in that order and delegates to newInstance,
 * which alone calls the constructor.
 */
package app.brarivel.feature.auth.interactor;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithApple_Factory implements Factory<SignInWithApple> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FillUserIds> fillUserIdsProvider;

  private final Provider<NotifyUserUpdated> notifyUserUpdatedProvider;

  /**
   * Providers are stored unchecked. A null one surfaces as a NullPointerException at the first
   * get(), not here.
   */
  public SignInWithApple_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.fillUserIdsProvider = fillUserIdsProvider;
    this.notifyUserUpdatedProvider = notifyUserUpdatedProvider;
  }

  /**
   * Each call yields a new SignInWithApple. Building one may in turn build a fresh FillUserIds and
   * NotifyUserUpdated, depending on what those providers return.
   */
  @Override
  public SignInWithApple get() {
    return newInstance(firebaseAuthProvider.get(), fillUserIdsProvider.get(), notifyUserUpdatedProvider.get());
  }

  public static SignInWithApple_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider) {
    return new SignInWithApple_Factory(firebaseAuthProvider, fillUserIdsProvider, notifyUserUpdatedProvider);
  }

  public static SignInWithApple newInstance(FirebaseAuth firebaseAuth,
      FillUserIds fillUserIds, NotifyUserUpdated notifyUserUpdated) {
    return new SignInWithApple(firebaseAuth, fillUserIds, notifyUserUpdated);
  }
}
