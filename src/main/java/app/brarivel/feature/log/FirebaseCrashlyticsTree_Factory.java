/*
 * Supplies FirebaseCrashlyticsTree instances, each wrapping the FirebaseCrashlytics object read
 * from the injected provider when get() runs. The static create and newInstance methods offer the
 * same construction without going through an instance.
 */
package app.brarivel.feature.log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashlyticsTree_Factory implements Factory<FirebaseCrashlyticsTree> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public FirebaseCrashlyticsTree_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FirebaseCrashlyticsTree get() {
    // The Crashlytics provider is read once per call, so each tree holds whatever instance that
    // provider hands out at that moment.
    return newInstance(crashlyticsProvider.get());
  }

  public static FirebaseCrashlyticsTree_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new FirebaseCrashlyticsTree_Factory(crashlyticsProvider);
  }

  public static FirebaseCrashlyticsTree newInstance(FirebaseCrashlytics crashlytics) {
    return new FirebaseCrashlyticsTree(crashlytics);
  }
}
