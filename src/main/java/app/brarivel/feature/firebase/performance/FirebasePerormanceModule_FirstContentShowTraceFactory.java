/*
 * Gives Dagger the Trace returned by FirebasePerormanceModule.firstContentShowTrace. No other
 * dependency is needed, so get() only forwards the stored module to the static helper.
 */
package app.brarivel.feature.firebase.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebasePerormanceModule_FirstContentShowTraceFactory implements Factory<Trace> {
  private final FirebasePerormanceModule module;

  public FirebasePerormanceModule_FirstContentShowTraceFactory(FirebasePerormanceModule module) {
    this.module = module;
  }

  @Override
  public Trace get() {
    return firstContentShowTrace(module);
  }

  public static FirebasePerormanceModule_FirstContentShowTraceFactory create(
      FirebasePerormanceModule module) {
    return new FirebasePerormanceModule_FirstContentShowTraceFactory(module);
  }

  public static Trace firstContentShowTrace(FirebasePerormanceModule instance) {
    // Nothing is cached, so every call runs the module method again, and a null result raises a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.firstContentShowTrace());
  }
}
