/*
 * Builds GetProductSet interactors from six dependencies: a remote config repository, the
 * subscriptions repository, the storage data source, a GetMainInfo, a Context and a Gson instance.
 * The providers are kept from construction; get pulls one value from each in constructor order and
 * passes them to newInstance, which calls the GetProductSet constructor.
 */
package app.brarivel.ui.subscription.interactors;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.FirebaseRemoteConfigRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.feature.main.info.GetMainInfo;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductSet_Factory implements Factory<GetProductSet> {
  private final Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public GetProductSet_Factory(
      Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.getMainInfoProvider = getMainInfoProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetProductSet get() {
    // Nothing is cached here: every get asks all six providers again and returns a new
    // GetProductSet, so whether the inner dependencies are shared depends only on how those
    // providers are scoped.
    return newInstance(firebaseRemoteConfigRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), storageDataSourceProvider.get(), getMainInfoProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  /**
   * The six parameter types are all distinct, so passing the providers in the wrong order fails to
   * compile rather than injecting the wrong value.
   */
  public static GetProductSet_Factory create(
      Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<GetMainInfo> getMainInfoProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GetProductSet_Factory(firebaseRemoteConfigRepositoryProvider, subscriptionsRepositoryProvider, storageDataSourceProvider, getMainInfoProvider, contextProvider, gsonProvider);
  }

  /**
   * Usable without providers when the values are already at hand; the argument order must match
   * the GetProductSet constructor, which is called once per invocation.
   */
  public static GetProductSet newInstance(
      FirebaseRemoteConfigRepository firebaseRemoteConfigRepository,
      SubscriptionsRepository subscriptionsRepository, StorageDataSource storageDataSource,
      GetMainInfo getMainInfo, Context context, Gson gson) {
    return new GetProductSet(firebaseRemoteConfigRepository, subscriptionsRepository, storageDataSource, getMainInfo, context, gson);
  }
}
