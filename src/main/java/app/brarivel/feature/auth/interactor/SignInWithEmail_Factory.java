/*
 * Supplies SignInWithEmail objects by asking its single provider for a SignInWithCredential and
 * wrapping it. Nothing else is injected into this path.
 */
package app.brarivel.feature.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithEmail_Factory implements Factory<SignInWithEmail> {
  private final Provider<SignInWithCredential> signInWithCredentialProvider;

  public SignInWithEmail_Factory(Provider<SignInWithCredential> signInWithCredentialProvider) {
    this.signInWithCredentialProvider = signInWithCredentialProvider;
  }

  /**
   * The provider is consulted on every call, and a new SignInWithEmail is built each time.
   */
  @Override
  public SignInWithEmail get() {
    return newInstance(signInWithCredentialProvider.get());
  }

  public static SignInWithEmail_Factory create(
      Provider<SignInWithCredential> signInWithCredentialProvider) {
    return new SignInWithEmail_Factory(signInWithCredentialProvider);
  }

  public static SignInWithEmail newInstance(SignInWithCredential signInWithCredential) {
    return new SignInWithEmail(signInWithCredential);
  }
}
