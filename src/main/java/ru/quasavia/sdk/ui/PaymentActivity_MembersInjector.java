/*
 * Fills the api and intentApi fields of a PaymentActivity from two providers stored at
 * construction. The injector is built through create or the constructor, and injectMembers then
 * runs on an activity that already exists. The static inject methods let other code set one field
 * directly, without a provider.
 */
package ru.quasavia.sdk.ui;

import b10.Provider;

import gx.MembersInjector;

import ru.quasavia.sdk.api.QuasaViaIntentApi;
import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<QuasaviaApi> apiProvider;

  private final Provider<QuasaViaIntentApi> intentApiProvider;

  public PaymentActivity_MembersInjector(Provider<QuasaviaApi> apiProvider, Provider<QuasaViaIntentApi> intentApiProvider) {
    this.apiProvider = apiProvider;
    this.intentApiProvider = intentApiProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<QuasaviaApi> apiProvider, Provider<QuasaViaIntentApi> intentApiProvider) {
    return new PaymentActivity_MembersInjector(apiProvider, intentApiProvider);
  }

  public static void injectApi(PaymentActivity activity, QuasaviaApi api) {
    activity.api = api;
  }

  public static void injectIntentApi(PaymentActivity activity, QuasaViaIntentApi intentApi) {
    activity.intentApi = intentApi;
  }

  /**
   * Calls each provider at the moment of injection, api first and then intentApi, so every
   * activity gets whatever the providers yield at that time.
   */
  public void injectMembers(PaymentActivity activity) {
    injectApi(activity, this.apiProvider.get());
    injectIntentApi(activity, this.intentApiProvider.get());
  }
}
