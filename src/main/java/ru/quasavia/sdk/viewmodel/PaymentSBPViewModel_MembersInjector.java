/*
 * Sets the intentApi field of a PaymentSBPViewModel. The provider stored by create or the
 * constructor is consulted only when injectMembers runs, and the model's intentApi stays unset
 * until then.
 */
package ru.quasavia.sdk.viewmodel;

import b10.Provider;

import gx.MembersInjector;

import ru.quasavia.sdk.api.QuasaViaIntentApi;

public final class PaymentSBPViewModel_MembersInjector implements MembersInjector<PaymentSBPViewModel> {
  private final Provider<QuasaViaIntentApi> intentApiProvider;

  public PaymentSBPViewModel_MembersInjector(Provider<QuasaViaIntentApi> intentApiProvider) {
    this.intentApiProvider = intentApiProvider;
  }

  public static MembersInjector<PaymentSBPViewModel> create(Provider<QuasaViaIntentApi> intentApiProvider) {
    return new PaymentSBPViewModel_MembersInjector(intentApiProvider);
  }

  /**
   * Plain field assignment that overwrites any earlier value and takes no provider, so callers
   * that already hold an instance can set it directly.
   */
  public static void injectIntentApi(PaymentSBPViewModel model, QuasaViaIntentApi intentApi) {
    model.intentApi = intentApi;
  }

  public void injectMembers(PaymentSBPViewModel model) {
    injectIntentApi(model, this.intentApiProvider.get());
  }
}
