/*
 * Sets up a MoodDialogViewModel by writing its inherited Context and its StorageDataSource from
 * two providers kept since construction. Each injectMembers call reads both providers once:
 * Context first through BaseViewModel_MembersInjector, then storage through the static setter
 * below.
 */
package app.brarivel.ui.syvanix.popup;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodDialogViewModel_MembersInjector implements MembersInjector<MoodDialogViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public MoodDialogViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<MoodDialogViewModel> create(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new MoodDialogViewModel_MembersInjector(contextProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(MoodDialogViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  /**
   * This is a plain field write, so storageDataSource on the view model must not be private. The
   * setter can be called alone to replace only that field.
   */
  public static void injectStorageDataSource(MoodDialogViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }
}
