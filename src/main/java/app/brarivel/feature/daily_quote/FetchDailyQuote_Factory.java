/*
 * Builds FetchDailyQuote objects for Dagger by resolving four dependencies from providers and
 * passing them to its constructor. create wraps the providers in a factory, get resolves each one
 * on demand, and newInstance does the construction itself, so code that already holds the values
 * can skip the providers.
 */
package app.brarivel.feature.daily_quote;

import android.content.Context;

import app.brarivel.feature.main.info.GetMainInfo;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDailyQuote_Factory implements Factory<FetchDailyQuote> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public FetchDailyQuote_Factory(Provider<Context> contextProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.getMainInfoProvider = getMainInfoProvider;
  }

  @Override
  public FetchDailyQuote get() {
    // Every provider is called on each get, in constructor-argument order; whether repeated calls
    // share instances depends on how each provider is bound.
    return newInstance(contextProvider.get(), storageProvider.get(), firebaseAuthProvider.get(), getMainInfoProvider.get());
  }

  public static FetchDailyQuote_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    return new FetchDailyQuote_Factory(contextProvider, storageProvider, firebaseAuthProvider, getMainInfoProvider);
  }

  public static FetchDailyQuote newInstance(Context context, FirebaseStorage storage,
      FirebaseAuth firebaseAuth, GetMainInfo getMainInfo) {
    return new FetchDailyQuote(context, storage, firebaseAuth, getMainInfo);
  }
}
