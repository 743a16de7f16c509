/*
 * Fills the injectable fields of a LoginViewModel from four providers. Each injectMembers call
 * resolves every provider once and writes the results. It starts with the Context that
 * BaseViewModel_MembersInjector places on the base class, then sets the HandleIntent,
 * MetricsRepository and SignInWithApple fields. The static inject helpers each write one field,
 * for callers that already hold the values.
 */
package app.brarivel.feature.auth.presentation;

import android.content.Context;

import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.feature.auth.interactor.SignInWithApple;
import app.brarivel.feature.auth.presentation.state.HandleIntent;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<HandleIntent> handleIntentProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<SignInWithApple> signInWithAppleProvider;

  public LoginViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<HandleIntent> handleIntentProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<SignInWithApple> signInWithAppleProvider) {
    // The providers are kept unresolved, so nothing is built until injectMembers runs.
    this.contextProvider = contextProvider;
    this.handleIntentProvider = handleIntentProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.signInWithAppleProvider = signInWithAppleProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<Context> contextProvider,
      Provider<HandleIntent> handleIntentProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<SignInWithApple> signInWithAppleProvider) {
    return new LoginViewModel_MembersInjector(contextProvider, handleIntentProvider, metricsRepositoryProvider, signInWithAppleProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The base-class Context goes first, the same base-then-subclass order as the activity
    // injector. When handleIntentProvider is a HandleIntent_Factory, the next line builds a new
    // HandleIntent on every injection.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectHandleIntent(instance, handleIntentProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectSignInWithApple(instance, signInWithAppleProvider.get());
  }

  public static void injectHandleIntent(LoginViewModel instance, HandleIntent handleIntent) {
    // These are plain field writes: injecting the same view model twice replaces each value, and
    // nothing is done with the old ones.
    instance.handleIntent = handleIntent;
  }

  public static void injectMetricsRepository(LoginViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectSignInWithApple(LoginViewModel instance, SignInWithApple signInWithApple) {
    instance.signInWithApple = signInWithApple;
  }
}
