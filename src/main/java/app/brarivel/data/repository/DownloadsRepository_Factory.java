/*
 * Dagger factory that builds a DownloadsRepository from an Android Context; each get() asks the
 * provider for the Context and passes it to the constructor, so the repository uses whichever
 * Context the graph binds.
 */
package app.brarivel.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsRepository_Factory implements Factory<DownloadsRepository> {
  private final Provider<Context> contextProvider;

  public DownloadsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadsRepository_Factory create(Provider<Context> contextProvider) {
    return new DownloadsRepository_Factory(contextProvider);
  }

  public static DownloadsRepository newInstance(Context context) {
    return new DownloadsRepository(context);
  }
}
