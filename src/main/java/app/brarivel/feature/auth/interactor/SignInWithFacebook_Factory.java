/*
 * Supplies SignInWithFacebook objects. Each one is built around a SignInWithCredential taken from
 * the one provider this factory holds, the same dependency the email and Google factories use.
 */
package app.brarivel.feature.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithFacebook_Factory implements Factory<SignInWithFacebook> {
  private final Provider<SignInWithCredential> signInWithCredentialProvider;

  public SignInWithFacebook_Factory(Provider<SignInWithCredential> signInWithCredentialProvider) {
    this.signInWithCredentialProvider = signInWithCredentialProvider;
  }

  /**
   * Each call fetches a SignInWithCredential afresh from the provider and wraps it in a new
   * SignInWithFacebook.
   */
  @Override
  public SignInWithFacebook get() {
    return newInstance(signInWithCredentialProvider.get());
  }

  public static SignInWithFacebook_Factory create(
      Provider<SignInWithCredential> signInWithCredentialProvider) {
    return new SignInWithFacebook_Factory(signInWithCredentialProvider);
  }

  public static SignInWithFacebook newInstance(SignInWithCredential signInWithCredential) {
    return new SignInWithFacebook(signInWithCredential);
  }
}
