/*
 * Produces FirebaseAuth by resolving a FirebaseApp from its provider and passing it to
 * FirebaseModule's auth method. The static auth method does the same for a caller that already
 * holds the app, and FetchDailyQuote_Factory takes a FirebaseAuth provider of this type.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_AuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_AuthFactory(FirebaseModule module, Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAuth get() {
    return auth(module, appProvider.get());
  }

  public static FirebaseModule_AuthFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_AuthFactory(module, appProvider);
  }

  public static FirebaseAuth auth(FirebaseModule instance, FirebaseApp app) {
    // A null return from the module ends in a NullPointerException, so an injected FirebaseAuth
    // from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.auth(app));
  }
}
