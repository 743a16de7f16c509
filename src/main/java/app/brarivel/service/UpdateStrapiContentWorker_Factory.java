/*
 * Creates UpdateStrapiContentWorker objects by combining a Context and WorkerParameters supplied
 * per call with an UpdateStrapiContentCache read from the provider at that moment. Because get
 * takes these run-time arguments, the class does not implement Dagger's Factory.
 * UpdateStrapiContentWorker_Factory_Impl wraps it instead.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.feature.strapi.UpdateStrapiContentCache;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateStrapiContentWorker_Factory {
  private final Provider<UpdateStrapiContentCache> updateStrapiContentCacheProvider;

  public UpdateStrapiContentWorker_Factory(
      Provider<UpdateStrapiContentCache> updateStrapiContentCacheProvider) {
    this.updateStrapiContentCacheProvider = updateStrapiContentCacheProvider;
  }

  public UpdateStrapiContentWorker get(Context appContext, WorkerParameters params) {
    // A new worker is built on each call; the cache object is new or shared depending only on its
    // provider.
    return newInstance(appContext, params, updateStrapiContentCacheProvider.get());
  }

  public static UpdateStrapiContentWorker_Factory create(
      Provider<UpdateStrapiContentCache> updateStrapiContentCacheProvider) {
    return new UpdateStrapiContentWorker_Factory(updateStrapiContentCacheProvider);
  }

  public static UpdateStrapiContentWorker newInstance(Context appContext,
      WorkerParameters params, UpdateStrapiContentCache updateStrapiContentCache) {
    return new UpdateStrapiContentWorker(appContext, params, updateStrapiContentCache);
  }
}
