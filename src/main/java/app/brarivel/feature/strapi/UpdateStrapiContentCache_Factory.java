/*
 * Assembles UpdateStrapiContentCache from three dependencies: an UpdateStrapiCollectionCache, a
 * StorageDataSource and a FirebaseAuth, each kept as a provider. Nothing is resolved while this
 * factory is built. get asks each provider once, in constructor-parameter order, and hands the
 * values to newInstance, which returns a new object every time.
 */
package app.brarivel.feature.strapi;

import app.brarivel.data.datasource.StorageDataSource;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateStrapiContentCache_Factory implements Factory<UpdateStrapiContentCache> {
  // UpdateStrapiCollectionCache_Factory in this package implements Factory for this type, so it
  // can fill this slot.
  private final Provider<UpdateStrapiCollectionCache> updateStrapiCollectionCacheProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public UpdateStrapiContentCache_Factory(
      Provider<UpdateStrapiCollectionCache> updateStrapiCollectionCacheProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.updateStrapiCollectionCacheProvider = updateStrapiCollectionCacheProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public UpdateStrapiContentCache get() {
    // The three lookups run left to right. An exception from any of them leaves get before the
    // constructor runs.
    return newInstance(updateStrapiCollectionCacheProvider.get(), storageDataSourceProvider.get(), firebaseAuthProvider.get());
  }

  public static UpdateStrapiContentCache_Factory create(
      Provider<UpdateStrapiCollectionCache> updateStrapiCollectionCacheProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new UpdateStrapiContentCache_Factory(updateStrapiCollectionCacheProvider, storageDataSourceProvider, firebaseAuthProvider);
  }

  // Takes the dependencies as plain values, for callers that already hold them.
  public static UpdateStrapiContentCache newInstance(
      UpdateStrapiCollectionCache updateStrapiCollectionCache,
      StorageDataSource storageDataSource, FirebaseAuth firebaseAuth) {
    return new UpdateStrapiContentCache(updateStrapiCollectionCache, storageDataSource, firebaseAuth);
  }
}
