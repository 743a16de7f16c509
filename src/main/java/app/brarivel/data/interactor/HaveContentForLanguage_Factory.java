/*
 * Dagger factory that builds HaveContentForLanguage on top of a GetSupportedLocales; each get()
 * pulls a GetSupportedLocales from its provider and hands it to the constructor. If that provider
 * is GetSupportedLocales_Factory, every HaveContentForLanguage receives its own new
 * GetSupportedLocales.
 */
package app.brarivel.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveContentForLanguage_Factory implements Factory<HaveContentForLanguage> {
  private final Provider<GetSupportedLocales> getSupportedLocalesProvider;

  public HaveContentForLanguage_Factory(
      Provider<GetSupportedLocales> getSupportedLocalesProvider) {
    this.getSupportedLocalesProvider = getSupportedLocalesProvider;
  }

  @Override
  public HaveContentForLanguage get() {
    return newInstance(getSupportedLocalesProvider.get());
  }

  public static HaveContentForLanguage_Factory create(
      Provider<GetSupportedLocales> getSupportedLocalesProvider) {
    return new HaveContentForLanguage_Factory(getSupportedLocalesProvider);
  }

  public static HaveContentForLanguage newInstance(GetSupportedLocales getSupportedLocales) {
    return new HaveContentForLanguage(getSupportedLocales);
  }
}
