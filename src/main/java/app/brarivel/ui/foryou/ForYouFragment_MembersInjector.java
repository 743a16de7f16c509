/*
 * Fills the injectable fields of an already-built ForYouFragment from three providers. The first
 * is the DispatchingAndroidInjector kept by the DaggerFragment base class. The others are a
 * StorageDataSource and a Firebase Performance Trace on the fragment itself. create only wraps the
 * constructor, and the providers are not touched until injectMembers runs. injectMembers then
 * calls get() on each provider once and passes the result to a static setter.
 */
package app.brarivel.ui.foryou;

import app.brarivel.data.datasource.StorageDataSource;

import com.google.firebase.perf.metrics.Trace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ForYouFragment_MembersInjector implements MembersInjector<ForYouFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<Trace> contentFirstShowTraceProvider;

  public ForYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<Trace> contentFirstShowTraceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.contentFirstShowTraceProvider = contentFirstShowTraceProvider;
  }

  public static MembersInjector<ForYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<Trace> contentFirstShowTraceProvider) {
    // The arguments are positional, but each Provider has a different type argument, so swapping
    // two of them fails to compile.
    return new ForYouFragment_MembersInjector(androidInjectorProvider, storageDataSourceProvider, contentFirstShowTraceProvider);
  }

  @Override
  public void injectMembers(ForYouFragment instance) {
    // The base-class injector is set before the fragment's own fields. If a later get() throws,
    // this field stays set and the rest keep their earlier values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectContentFirstShowTrace(instance, contentFirstShowTraceProvider.get());
  }

  public static void injectStorageDataSource(ForYouFragment instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectContentFirstShowTrace(ForYouFragment instance,
      Trace contentFirstShowTrace) {
    // The Trace is only stored here. Nothing in this class starts or stops it.
    instance.contentFirstShowTrace = contentFirstShowTrace;
  }
}
