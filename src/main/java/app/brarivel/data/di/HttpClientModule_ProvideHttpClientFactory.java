/*
 * Exposes HttpClientModule.provideHttpClient as a Dagger factory: each get() first obtains a
 * HttpClientEngine from engineProvider and then passes it to the module method, so the client runs
 * on whichever engine that provider returns, such as one from
 * HttpClientModule_HttpClientEngineFactory when wired that way.
 */
package app.brarivel.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

public final class HttpClientModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpClientModule module;

  private final Provider<HttpClientEngine> engineProvider;

  public HttpClientModule_ProvideHttpClientFactory(HttpClientModule module,
      Provider<HttpClientEngine> engineProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(module, engineProvider.get());
  }

  public static HttpClientModule_ProvideHttpClientFactory create(HttpClientModule module,
      Provider<HttpClientEngine> engineProvider) {
    return new HttpClientModule_ProvideHttpClientFactory(module, engineProvider);
  }

  public static HttpClient provideHttpClient(HttpClientModule instance, HttpClientEngine engine) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(engine));
  }
}
