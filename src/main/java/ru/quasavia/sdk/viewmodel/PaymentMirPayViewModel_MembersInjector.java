/*
 * Sets the intentApi field of a PaymentMirPayViewModel from a provider stored at construction. The
 * injector is built through create or the constructor, and injectMembers must run on the model
 * before any code there reads intentApi.
 */
package ru.quasavia.sdk.viewmodel;

import b10.Provider;

import gx.MembersInjector;

import ru.quasavia.sdk.api.QuasaViaIntentApi;

public final class PaymentMirPayViewModel_MembersInjector implements MembersInjector<PaymentMirPayViewModel> {
  private final Provider<QuasaViaIntentApi> intentApiProvider;

  public PaymentMirPayViewModel_MembersInjector(Provider<QuasaViaIntentApi> intentApiProvider) {
    this.intentApiProvider = intentApiProvider;
  }

  public static MembersInjector<PaymentMirPayViewModel> create(Provider<QuasaViaIntentApi> intentApiProvider) {
    return new PaymentMirPayViewModel_MembersInjector(intentApiProvider);
  }

  public static void injectIntentApi(PaymentMirPayViewModel model, QuasaViaIntentApi intentApi) {
    model.intentApi = intentApi;
  }

  /**
   * Calls the provider anew on each injection rather than keeping one value in this injector.
   */
  public void injectMembers(PaymentMirPayViewModel model) {
    injectIntentApi(model, this.intentApiProvider.get());
  }
}
