/*
 * Wraps FirebaseModule's analytics method as a Dagger factory for FirebaseAnalytics; it needs no
 * other dependency, and each get calls the module again.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_AnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  public FirebaseModule_AnalyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return analytics(module);
  }

  public static FirebaseModule_AnalyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_AnalyticsFactory(module);
  }

  public static FirebaseAnalytics analytics(FirebaseModule instance) {
    // A null from the module method raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.analytics());
  }
}
