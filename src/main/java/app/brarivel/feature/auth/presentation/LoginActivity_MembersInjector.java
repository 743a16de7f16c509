/*
 * Fills the injectable fields of a LoginActivity from four javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor or create captures the providers once. Each
 * injectMembers call then resolves every provider and writes the results into the activity. It
 * writes the android injector held by the DaggerAppCompatActivity base first, then the Facebook
 * login manager, metrics repository and FirebaseAuth fields. The static inject helpers each write
 * one field and can be called on their own.
 */
package app.brarivel.feature.auth.presentation;

import app.brarivel.data.repository.MetricsRepository;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginManager> facebookLoginManagerProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Stores the providers without resolving or null-checking them, so a null provider shows up only
   * as a NullPointerException when injectMembers calls its get.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginManager> facebookLoginManagerProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginManager> facebookLoginManagerProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, facebookLoginManagerProvider, metricsRepositoryProvider, firebaseAuthProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is written before the activity's own fields. Every provider's get runs
    // again on each injection, so whether two activities share a LoginManager depends on how that
    // provider was bound, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
  }

  public static void injectFacebookLoginManager(LoginActivity instance,
      LoginManager facebookLoginManager) {
    // This direct field write needs facebookLoginManager to be visible to this package, so making
    // that field private in LoginActivity breaks this line; the same holds for the other two
    // helpers.
    instance.facebookLoginManager = facebookLoginManager;
  }

  public static void injectMetricsRepository(LoginActivity instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectFirebaseAuth(LoginActivity instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }
}
