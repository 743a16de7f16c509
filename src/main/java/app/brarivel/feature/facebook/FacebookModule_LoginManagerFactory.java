/*
 * Exposes the LoginManager returned by FacebookModule's loginManager method as a Dagger factory,
 * and calls the module again on each get.
 */
package app.brarivel.feature.facebook;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_LoginManagerFactory implements Factory<LoginManager> {
  private final FacebookModule module;

  public FacebookModule_LoginManagerFactory(FacebookModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return loginManager(module);
  }

  public static FacebookModule_LoginManagerFactory create(FacebookModule module) {
    return new FacebookModule_LoginManagerFactory(module);
  }

  public static LoginManager loginManager(FacebookModule instance) {
    // Throws a NullPointerException if the module method returns null, because Dagger does not
    // allow null from a non-nullable provides method.
    return Preconditions.checkNotNullFromProvides(instance.loginManager());
  }
}
