/*
 * Supplies GetCountryCode objects built from a GetLocale. get resolves the locale provider on each
 * call and newInstance wraps the result in a new GetCountryCode, so every get returns a distinct
 * object.
 */
package app.brarivel.feature.country;

import app.brarivel.feature.locale.GetLocale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryCode_Factory implements Factory<GetCountryCode> {
  private final Provider<GetLocale> getLocaleProvider;

  public GetCountryCode_Factory(Provider<GetLocale> getLocaleProvider) {
    this.getLocaleProvider = getLocaleProvider;
  }

  @Override
  public GetCountryCode get() {
    return newInstance(getLocaleProvider.get());
  }

  public static GetCountryCode_Factory create(Provider<GetLocale> getLocaleProvider) {
    return new GetCountryCode_Factory(getLocaleProvider);
  }

  public static GetCountryCode newInstance(GetLocale getLocale) {
    return new GetCountryCode(getLocale);
  }
}
