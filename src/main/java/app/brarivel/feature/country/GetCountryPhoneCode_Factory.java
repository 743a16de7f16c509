/*
 * Supplies GetCountryPhoneCode objects that depend on a GetCountryCode. get resolves that provider
 * on each call and passes the result to a new GetCountryPhoneCode.
 */
package app.brarivel.feature.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryPhoneCode_Factory implements Factory<GetCountryPhoneCode> {
  private final Provider<GetCountryCode> getCountryCodeProvider;

  public GetCountryPhoneCode_Factory(Provider<GetCountryCode> getCountryCodeProvider) {
    this.getCountryCodeProvider = getCountryCodeProvider;
  }

  @Override
  public GetCountryPhoneCode get() {
    // When the provider is a GetCountryCode_Factory, this single get also builds a fresh
    // GetCountryCode and calls its getLocaleProvider.get.
    return newInstance(getCountryCodeProvider.get());
  }

  public static GetCountryPhoneCode_Factory create(
      Provider<GetCountryCode> getCountryCodeProvider) {
    return new GetCountryPhoneCode_Factory(getCountryCodeProvider);
  }

  public static GetCountryPhoneCode newInstance(GetCountryCode getCountryCode) {
    return new GetCountryPhoneCode(getCountryCode);
  }
}
