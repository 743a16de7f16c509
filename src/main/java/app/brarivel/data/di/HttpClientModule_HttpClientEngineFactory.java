/*
 * Exposes HttpClientModule.httpClientEngine() as a Dagger factory: get() forwards to the static
 * httpClientEngine, which calls the module method and throws a NullPointerException if that method
 * returns null.
 */
package app.brarivel.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

public final class HttpClientModule_HttpClientEngineFactory implements Factory<HttpClientEngine> {
  private final HttpClientModule module;

  public HttpClientModule_HttpClientEngineFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpClientEngine get() {
    return httpClientEngine(module);
  }

  /**
   * create wraps the given module, and every get() calls that same module's method again.
   */
  public static HttpClientModule_HttpClientEngineFactory create(HttpClientModule module) {
    return new HttpClientModule_HttpClientEngineFactory(module);
  }

  public static HttpClientEngine httpClientEngine(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpClientEngine());
  }
}
