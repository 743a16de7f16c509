/*
 * Supplies a Locale to the graph by calling AppModule.locale() on the held module each time get is
 * called; this class does no caching.
 */
package app.brarivel.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class AppModule_LocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_LocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return locale(module);
  }

  public static AppModule_LocaleFactory create(AppModule module) {
    return new AppModule_LocaleFactory(module);
  }

  /**
   * If locale() returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * handing null to dependents.
   */
  public static Locale locale(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.locale());
  }
}
