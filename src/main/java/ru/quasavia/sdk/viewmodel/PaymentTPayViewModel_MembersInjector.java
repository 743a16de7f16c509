/*
 * Sets the intentApi field of a PaymentTPayViewModel from a provider stored at construction.
 * Either create or the constructor builds the injector, and injectMembers must run before the
 * model reads intentApi.
 */
package ru.quasavia.sdk.viewmodel;

import b10.Provider;

import gx.MembersInjector;

import ru.quasavia.sdk.api.QuasaViaIntentApi;

public final class PaymentTPayViewModel_MembersInjector implements MembersInjector<PaymentTPayViewModel> {
  private final Provider<QuasaViaIntentApi> intentApiProvider;

  public PaymentTPayViewModel_MembersInjector(Provider<QuasaViaIntentApi> intentApiProvider) {
    this.intentApiProvider = intentApiProvider;
  }

  public static MembersInjector<PaymentTPayViewModel> create(Provider<QuasaViaIntentApi> intentApiProvider) {
    return new PaymentTPayViewModel_MembersInjector(intentApiProvider);
  }

  /**
   * Static and provider-free, so it assigns a given instance directly and replaces whatever value
   * the field held before.
   */
  public static void injectIntentApi(PaymentTPayViewModel model, QuasaViaIntentApi intentApi) {
    model.intentApi = intentApi;
  }

  public void injectMembers(PaymentTPayViewModel model) {
    injectIntentApi(model, this.intentApiProvider.get());
  }
}
