/*
 * Builds SignOut objects from five providers: an Android Context, FirebaseAuth, FillUserIds,
 * NotifyUserUpdated and ClearSubscriptionData. It shares FillUserIds and NotifyUserUpdated with
 * the sign-in and sign-up factories in this package. ClearSubscriptionData is taken only by this
 * factory among those shown. get() reads the providers lazily and in argument order, then
 * delegates to newInstance, the one place the constructor is called.
 */
package app.brarivel.feature.auth.interactor;

import android.content.Context;

import app.brarivel.feature.subscription.ClearSubscriptionData;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOut_Factory implements Factory<SignOut> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FillUserIds> fillUserIdsProvider;

  private final Provider<NotifyUserUpdated> notifyUserUpdatedProvider;

  private final Provider<ClearSubscriptionData> clearSubscriptionDataProvider;

  /**
   * Nothing is validated here. A null provider fails with a NullPointerException only when get()
   * reaches it.
   */
  public SignOut_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider,
      Provider<ClearSubscriptionData> clearSubscriptionDataProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.fillUserIdsProvider = fillUserIdsProvider;
    this.notifyUserUpdatedProvider = notifyUserUpdatedProvider;
    this.clearSubscriptionDataProvider = clearSubscriptionDataProvider;
  }

  /**
   * A new SignOut is built on each call, and the factory keeps no SignOut between calls. Any
   * sharing comes only from the dependencies the providers return.
   */
  @Override
  public SignOut get() {
    return newInstance(contextProvider.get(), firebaseAuthProvider.get(), fillUserIdsProvider.get(), notifyUserUpdatedProvider.get(), clearSubscriptionDataProvider.get());
  }

  public static SignOut_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<FillUserIds> fillUserIdsProvider,
      Provider<NotifyUserUpdated> notifyUserUpdatedProvider,
      Provider<ClearSubscriptionData> clearSubscriptionDataProvider) {
    return new SignOut_Factory(contextProvider, firebaseAuthProvider, fillUserIdsProvider, notifyUserUpdatedProvider, clearSubscriptionDataProvider);
  }

  /**
   * Lets code that already holds all five dependencies create a SignOut directly, without
   * providers.
   */
  public static SignOut newInstance(Context context, FirebaseAuth firebaseAuth,
      FillUserIds fillUserIds, NotifyUserUpdated notifyUserUpdated,
      ClearSubscriptionData clearSubscriptionData) {
    return new SignOut(context, firebaseAuth, fillUserIds, notifyUserUpdated, clearSubscriptionData);
  }
}
