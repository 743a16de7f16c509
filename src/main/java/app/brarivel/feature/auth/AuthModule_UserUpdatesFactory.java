/*
 * Provides the shared flow of Unit signals for user updates by calling the module's userUpdates
 * method on each get and rejecting a null result.
 */
package app.brarivel.feature.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AuthModule_UserUpdatesFactory implements Factory<MutableSharedFlow<Unit>> {
  private final AuthModule module;

  public AuthModule_UserUpdatesFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<Unit> get() {
    return userUpdates(module);
  }

  public static AuthModule_UserUpdatesFactory create(AuthModule module) {
    return new AuthModule_UserUpdatesFactory(module);
  }

  public static MutableSharedFlow<Unit> userUpdates(AuthModule instance) {
    // Nothing is cached here, so whether callers share one flow depends on what the module method
    // returns.
    return Preconditions.checkNotNullFromProvides(instance.userUpdates());
  }
}
