/*
 * Builds HandleIntent objects from fifteen dependencies: repositories, sign-in and user
 * interactors, FirebaseAuth, Android Resources, country lookups and a subscription-update
 * scheduler. The providers are captured at construction. get resolves all of them and hands them
 * to newInstance, which is a single constructor call. create builds the factory without naming its
 * constructor. newInstance lets a caller that already holds the dependencies skip the providers.
 */
package app.brarivel.feature.auth.presentation.state;

import android.content.res.Resources;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.feature.auth.interactor.GetUser;
import app.brarivel.feature.auth.interactor.SignInWithCredential;
import app.brarivel.feature.auth.interactor.SignInWithEmail;
import app.brarivel.feature.auth.interactor.SignInWithFacebook;
import app.brarivel.feature.auth.interactor.SignInWithGoogle;
import app.brarivel.feature.auth.interactor.SignUpWithEmailAndPassword;
import app.brarivel.feature.country.GetCountryCode;
import app.brarivel.feature.country.GetCountryPhoneCode;
import app.brarivel.feature.firebase.functions.FirebaseFunctions;
import app.brarivel.work.EnqueueSubscriptionDataUpdate;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleIntent_Factory implements Factory<HandleIntent> {
  /**
   * There is one provider per HandleIntent constructor parameter, in that constructor's order.
   * Adding a dependency means adding a field, a parameter to both the constructor and create, and
   * an argument in both get and newInstance, all kept in the same position.
   */
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<FirebaseFunctions> firebaseFunctionsProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<SignInWithGoogle> signInWithGoogleProvider;

  private final Provider<SignInWithFacebook> signInWithFacebookProvider;

  private final Provider<SignUpWithEmailAndPassword> signUpWithEmailAndPasswordProvider;

  private final Provider<SignInWithEmail> signInWithEmailProvider;

  private final Provider<SignInWithCredential> signInWithCredentialProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * GetCountryCode is requested here directly and is also a dependency of GetCountryPhoneCode.
   * HandleIntent may therefore reach two different GetCountryCode objects unless the binding
   * shares one.
   */
  private final Provider<GetCountryCode> getCountryCodeProvider;

  private final Provider<GetCountryPhoneCode> getCountryPhoneCodeProvider;

  private final Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory does no
   * work, and a failing dependency shows up only on get.
   */
  public HandleIntent_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<SignInWithGoogle> signInWithGoogleProvider,
      Provider<SignInWithFacebook> signInWithFacebookProvider,
      Provider<SignUpWithEmailAndPassword> signUpWithEmailAndPasswordProvider,
      Provider<SignInWithEmail> signInWithEmailProvider,
      Provider<SignInWithCredential> signInWithCredentialProvider,
      Provider<GetUser> getUserProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<Resources> resourcesProvider, Provider<GetCountryCode> getCountryCodeProvider,
      Provider<GetCountryPhoneCode> getCountryPhoneCodeProvider,
      Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.firebaseFunctionsProvider = firebaseFunctionsProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.signInWithGoogleProvider = signInWithGoogleProvider;
    this.signInWithFacebookProvider = signInWithFacebookProvider;
    this.signUpWithEmailAndPasswordProvider = signUpWithEmailAndPasswordProvider;
    this.signInWithEmailProvider = signInWithEmailProvider;
    this.signInWithCredentialProvider = signInWithCredentialProvider;
    this.getUserProvider = getUserProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.resourcesProvider = resourcesProvider;
    this.getCountryCodeProvider = getCountryCodeProvider;
    this.getCountryPhoneCodeProvider = getCountryPhoneCodeProvider;
    this.enqueueSubscriptionDataUpdateProvider = enqueueSubscriptionDataUpdateProvider;
  }

  @Override
  public HandleIntent get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from the subscriptions repository to the subscription-update scheduler. If one throws, the
    // later ones are never called and no HandleIntent is built. Each get yields a separate
    // HandleIntent because newInstance always uses new, though the dependencies inside it may be
    // shared, depending on how each provider was bound.
    return newInstance(subscriptionsRepositoryProvider.get(), firebaseFunctionsProvider.get(), storageDataSourceProvider.get(), metricsRepositoryProvider.get(), signInWithGoogleProvider.get(), signInWithFacebookProvider.get(), signUpWithEmailAndPasswordProvider.get(), signInWithEmailProvider.get(), signInWithCredentialProvider.get(), getUserProvider.get(), firebaseAuthProvider.get(), resourcesProvider.get(), getCountryCodeProvider.get(), getCountryPhoneCodeProvider.get(), enqueueSubscriptionDataUpdateProvider.get());
  }

  /**
   * Returns a new factory over the same providers and resolves nothing, so two create calls give
   * two independent factories.
   */
  public static HandleIntent_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<FirebaseFunctions> firebaseFunctionsProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<SignInWithGoogle> signInWithGoogleProvider,
      Provider<SignInWithFacebook> signInWithFacebookProvider,
      Provider<SignUpWithEmailAndPassword> signUpWithEmailAndPasswordProvider,
      Provider<SignInWithEmail> signInWithEmailProvider,
      Provider<SignInWithCredential> signInWithCredentialProvider,
      Provider<GetUser> getUserProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<Resources> resourcesProvider, Provider<GetCountryCode> getCountryCodeProvider,
      Provider<GetCountryPhoneCode> getCountryPhoneCodeProvider,
      Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider) {
    return new HandleIntent_Factory(subscriptionsRepositoryProvider, firebaseFunctionsProvider, storageDataSourceProvider, metricsRepositoryProvider, signInWithGoogleProvider, signInWithFacebookProvider, signUpWithEmailAndPasswordProvider, signInWithEmailProvider, signInWithCredentialProvider, getUserProvider, firebaseAuthProvider, resourcesProvider, getCountryCodeProvider, getCountryPhoneCodeProvider, enqueueSubscriptionDataUpdateProvider);
  }

  public static HandleIntent newInstance(SubscriptionsRepository subscriptionsRepository,
      FirebaseFunctions firebaseFunctions, StorageDataSource storageDataSource,
      MetricsRepository metricsRepository, SignInWithGoogle signInWithGoogle,
      SignInWithFacebook signInWithFacebook, SignUpWithEmailAndPassword signUpWithEmailAndPassword,
      SignInWithEmail signInWithEmail, SignInWithCredential signInWithCredential, GetUser getUser,
      FirebaseAuth firebaseAuth, Resources resources, GetCountryCode getCountryCode,
      GetCountryPhoneCode getCountryPhoneCode,
      EnqueueSubscriptionDataUpdate enqueueSubscriptionDataUpdate) {
    // Passes the arguments unchanged and in order to the HandleIntent constructor. Nothing is
    // checked for null here, so a null dependency reaches HandleIntent as it is.
    return new HandleIntent(subscriptionsRepository, firebaseFunctions, storageDataSource, metricsRepository, signInWithGoogle, signInWithFacebook, signUpWithEmailAndPassword, signInWithEmail, signInWithCredential, getUser, firebaseAuth, resources, getCountryCode, getCountryPhoneCode, enqueueSubscriptionDataUpdate);
  }
}
