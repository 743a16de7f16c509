/*
 * Dagger factory that wraps a FirebaseRemoteConfig in a FirebaseRemoteConfigRepository; each get()
 * reads the provider and builds a new repository, so several repositories share one
 * FirebaseRemoteConfig whenever the provider returns the same object.
 */
package app.brarivel.data.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteConfigRepository_Factory implements Factory<FirebaseRemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseRemoteConfigRepository_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigRepository get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FirebaseRemoteConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseRemoteConfigRepository_Factory(remoteConfigProvider);
  }

  /**
   * newInstance calls the constructor directly, for code that already holds a
   * FirebaseRemoteConfig.
   */
  public static FirebaseRemoteConfigRepository newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FirebaseRemoteConfigRepository(remoteConfig);
  }
}
