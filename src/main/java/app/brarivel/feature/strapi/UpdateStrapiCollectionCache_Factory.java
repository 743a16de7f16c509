/*
 * Creates UpdateStrapiCollectionCache objects from an Android Context and a Ktor HttpClient, each
 * held as a provider. The constructor and create only store the two providers, so neither is
 * resolved until get. get then asks for the context first and the client second, and passes both
 * to newInstance, which calls the constructor.
 */
package app.brarivel.feature.strapi;

import android.content.Context;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateStrapiCollectionCache_Factory implements Factory<UpdateStrapiCollectionCache> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpClient> clientProvider;

  public UpdateStrapiCollectionCache_Factory(Provider<Context> contextProvider,
      Provider<HttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UpdateStrapiCollectionCache get() {
    // Two provider lookups per call, in constructor-parameter order. If either throws, no cache
    // object is created.
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static UpdateStrapiCollectionCache_Factory create(Provider<Context> contextProvider,
      Provider<HttpClient> clientProvider) {
    return new UpdateStrapiCollectionCache_Factory(contextProvider, clientProvider);
  }

  // Builds the object directly from values already in hand, with no provider involved.
  public static UpdateStrapiCollectionCache newInstance(Context context, HttpClient client) {
    return new UpdateStrapiCollectionCache(context, client);
  }
}
