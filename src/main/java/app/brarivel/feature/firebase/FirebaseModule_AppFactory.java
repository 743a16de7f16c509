/*
 * Turns FirebaseModule's app method into the Dagger factory for FirebaseApp, the type that the
 * other Firebase factories here receive through their app providers.
 */
package app.brarivel.feature.firebase;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_AppFactory implements Factory<FirebaseApp> {
  private final FirebaseModule module;

  public FirebaseModule_AppFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseApp get() {
    return app(module);
  }

  public static FirebaseModule_AppFactory create(FirebaseModule module) {
    return new FirebaseModule_AppFactory(module);
  }

  public static FirebaseApp app(FirebaseModule instance) {
    // Fails with a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.app());
  }
}
