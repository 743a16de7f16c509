/*
 * Sets the intentApi field of a PaymentSberPayViewModel from a provider kept by the injector. The
 * injector is built through create or the constructor, and injectMembers then runs on a model that
 * already exists.
 */
package ru.quasavia.sdk.viewmodel;

import b10.Provider;

import gx.MembersInjector;

import ru.quasavia.sdk.api.QuasaViaIntentApi;

public final class PaymentSberPayViewModel_MembersInjector implements MembersInjector<PaymentSberPayViewModel> {
  private final Provider<QuasaViaIntentApi> intentApiProvider;

  public PaymentSberPayViewModel_MembersInjector(Provider<QuasaViaIntentApi> intentApiProvider) {
    this.intentApiProvider = intentApiProvider;
  }

  public static MembersInjector<PaymentSberPayViewModel> create(Provider<QuasaViaIntentApi> intentApiProvider) {
    return new PaymentSberPayViewModel_MembersInjector(intentApiProvider);
  }

  public static void injectIntentApi(PaymentSberPayViewModel model, QuasaViaIntentApi intentApi) {
    model.intentApi = intentApi;
  }

  /**
   * Fetches the value from the provider on every call, so injecting the same model twice replaces
   * its earlier intentApi.
   */
  public void injectMembers(PaymentSberPayViewModel model) {
    injectIntentApi(model, this.intentApiProvider.get());
  }
}
