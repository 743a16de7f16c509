/*
 * Supplies FirebaseRemoteConfig by passing a FirebaseApp resolved from a provider to
 * FirebaseModule's remoteConfig method. This is the type that FetchRemoteConfig_Factory takes
 * through its own provider.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebaseModule_RemoteConfigFactory(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return remoteConfig(module, appProvider.get());
  }

  public static FirebaseModule_RemoteConfigFactory create(FirebaseModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebaseModule_RemoteConfigFactory(module, appProvider);
  }

  public static FirebaseRemoteConfig remoteConfig(FirebaseModule instance, FirebaseApp app) {
    // A null from the module is rejected with a NullPointerException rather than being passed on
    // to a consumer such as FetchRemoteConfig.
    return Preconditions.checkNotNullFromProvides(instance.remoteConfig(app));
  }
}
