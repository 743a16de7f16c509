/*
 * Dagger factory that builds a MetricsRepository from an Android Context: every get() asks the
 * provider for a Context and creates a new repository with it, and newInstance offers the same
 * construction for code that already holds a Context.
 */
package app.brarivel.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsRepository_Factory implements Factory<MetricsRepository> {
  private final Provider<Context> contextProvider;

  public MetricsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static MetricsRepository_Factory create(Provider<Context> contextProvider) {
    return new MetricsRepository_Factory(contextProvider);
  }

  public static MetricsRepository newInstance(Context context) {
    return new MetricsRepository(context);
  }
}
