/*
 * Builds StorageDataSource objects for Dagger: the constructor keeps three providers, and each
 * get() call pulls a SharedPreferences, a Context and a Gson from them and passes all three to the
 * StorageDataSource constructor through newInstance.
 */
package app.brarivel.data.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageDataSource_Factory implements Factory<StorageDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public StorageDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StorageDataSource get() {
    // The providers are read left to right on every call, so each get() yields a new
    // StorageDataSource built from whatever those providers return at that moment.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static StorageDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new StorageDataSource_Factory(sharedPreferencesProvider, contextProvider, gsonProvider);
  }

  public static StorageDataSource newInstance(SharedPreferences sharedPreferences, Context context,
      Gson gson) {
    return new StorageDataSource(sharedPreferences, context, gson);
  }
}
