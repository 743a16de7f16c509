/*
 * Builds UpdateListenedIdsWorker objects that need a Context and WorkerParameters from the caller,
 * plus a StorageDataSource and a ListenedActivityRepository from providers. get joins the two
 * sources in the same order newInstance passes to the constructor: caller values first, then
 * storage, then the repository. UpdateListenedIdsWorker_Factory_Impl wraps this class to supply
 * the worker's Factory interface.
 */
package app.brarivel.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.ListenedActivityRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateListenedIdsWorker_Factory {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;

  public UpdateListenedIdsWorker_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.listenedActivityRepositoryProvider = listenedActivityRepositoryProvider;
  }

  public UpdateListenedIdsWorker get(Context appContext, WorkerParameters params) {
    // Both providers are read on every call, storage before the repository, so each worker gets
    // whatever those providers currently hand out.
    return newInstance(appContext, params, storageDataSourceProvider.get(), listenedActivityRepositoryProvider.get());
  }

  public static UpdateListenedIdsWorker_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider) {
    return new UpdateListenedIdsWorker_Factory(storageDataSourceProvider, listenedActivityRepositoryProvider);
  }

  public static UpdateListenedIdsWorker newInstance(Context appContext, WorkerParameters params,
      StorageDataSource storageDataSource, ListenedActivityRepository listenedActivityRepository) {
    return new UpdateListenedIdsWorker(appContext, params, storageDataSource, listenedActivityRepository);
  }
}
