/*
 * Supplies a FirebasePerformance instance by passing a FirebaseApp from the injected provider to
 * FirebasePerormanceModule.performance. The instance and static entry points share the same
 * null-checked path.
 */
package app.brarivel.feature.firebase.performance;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebasePerormanceModule_PerformanceFactory implements Factory<FirebasePerformance> {
  private final FirebasePerormanceModule module;

  private final Provider<FirebaseApp> appProvider;

  public FirebasePerormanceModule_PerformanceFactory(FirebasePerormanceModule module,
      Provider<FirebaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebasePerformance get() {
    // Both the app lookup and the module call run on each get(); this factory keeps no state
    // beyond its two constructor arguments.
    return performance(module, appProvider.get());
  }

  public static FirebasePerormanceModule_PerformanceFactory create(FirebasePerormanceModule module,
      Provider<FirebaseApp> appProvider) {
    return new FirebasePerormanceModule_PerformanceFactory(module, appProvider);
  }

  public static FirebasePerformance performance(FirebasePerormanceModule instance, FirebaseApp app) {
    // If the module method returns null, this throws a NullPointerException at injection time
    // rather than passing null on to dependent classes.
    return Preconditions.checkNotNullFromProvides(instance.performance(app));
  }
}
