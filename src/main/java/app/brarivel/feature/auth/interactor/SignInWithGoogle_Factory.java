/*
 * Supplies SignInWithGoogle objects, each built around a SignInWithCredential drawn from the only
 * provider held here, just as the email and Facebook factories do.
 */
package app.brarivel.feature.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithGoogle_Factory implements Factory<SignInWithGoogle> {
  private final Provider<SignInWithCredential> signInWithCredentialProvider;

  public SignInWithGoogle_Factory(Provider<SignInWithCredential> signInWithCredentialProvider) {
    this.signInWithCredentialProvider = signInWithCredentialProvider;
  }

  /**
   * Asks the provider once per call and returns a new SignInWithGoogle. No instance is cached
   * between calls.
   */
  @Override
  public SignInWithGoogle get() {
    return newInstance(signInWithCredentialProvider.get());
  }

  public static SignInWithGoogle_Factory create(
      Provider<SignInWithCredential> signInWithCredentialProvider) {
    return new SignInWithGoogle_Factory(signInWithCredentialProvider);
  }

  public static SignInWithGoogle newInstance(SignInWithCredential signInWithCredential) {
    return new SignInWithGoogle(signInWithCredential);
  }
}
