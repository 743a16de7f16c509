/*
 * Provides Resources by fetching a Context from its provider and passing it to AppModule.resources
 * on every get. The result therefore depends on whichever Context the provider returns at that
 * moment.
 */
package app.brarivel.ui.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is resolved only when get runs, not when the factory is constructed.
    return resources(module, contextProvider.get());
  }

  public static AppModule_ResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ResourcesFactory(module, contextProvider);
  }

  /**
   * This static entry point lets a caller that already holds a Context skip the provider; a null
   * result throws a NullPointerException.
   */
  public static Resources resources(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.resources(context));
  }
}
