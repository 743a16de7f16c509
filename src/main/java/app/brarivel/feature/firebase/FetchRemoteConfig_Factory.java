/*
 * Creates FetchRemoteConfig objects from a FirebaseRemoteConfig that a provider resolves when get
 * is called; newInstance builds one directly from a value the caller already has.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRemoteConfig_Factory implements Factory<FetchRemoteConfig> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public FetchRemoteConfig_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FetchRemoteConfig get() {
    // The provider is asked for its FirebaseRemoteConfig on every call, so this factory adds no
    // caching of its own.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static FetchRemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FetchRemoteConfig_Factory(firebaseRemoteConfigProvider);
  }

  public static FetchRemoteConfig newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FetchRemoteConfig(firebaseRemoteConfig);
  }
}
