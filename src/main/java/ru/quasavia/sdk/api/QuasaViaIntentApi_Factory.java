/*
 * Builds QuasaViaIntentApi objects. The constructor and create() only store the a_2 that
 * supplies the service. Each get() call fetches a QuasaViaIntentApiService from it and hands
 * that to the static newInstance, which wraps it in a new QuasaViaIntentApi. Code that
 * already holds a service can call newInstance directly.
 */
package ru.quasavia.sdk.api;

import b20.a_2;

import sy.c_2;

public final class QuasaViaIntentApi_Factory implements c_2 {
   private final a_2<QuasaViaIntentApiService> apiServiceProvider;

   @Override
   public QuasaViaIntentApi get() {
      return newInstance(this.apiServiceProvider.get());
   }

   public QuasaViaIntentApi_Factory(a_2<QuasaViaIntentApiService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static QuasaViaIntentApi_Factory create(a_2<QuasaViaIntentApiService> apiServiceProvider) {
      return new QuasaViaIntentApi_Factory(apiServiceProvider);
   }

   public static QuasaViaIntentApi newInstance(QuasaViaIntentApiService service) {
      return new QuasaViaIntentApi(service);
   }
}
