/*
 * Supplies QuasaViaIntentApi by delegating to QuasaviaModule.provideIntentRepository.
 * The instance keeps the module and an a_2 for the service. get() fetches a service from the a_2
 * and passes it, with the module, to the static provideIntentRepository. Callers that already hold
 * both objects can use that static method without building a factory.
 */
package ru.quasavia.sdk.dagger2;

import b20.a_2;

import e3.e_2;

import ru.quasavia.sdk.api.QuasaViaIntentApi;
import ru.quasavia.sdk.api.QuasaViaIntentApiService;

import sy.c_2;

public final class QuasaviaModule_ProvideIntentRepositoryFactory implements c_2 {
   private final QuasaviaModule module;
   private final a_2<QuasaViaIntentApiService> apiServiceProvider;

   @Override
   public QuasaViaIntentApi get() {
      // The service source is queried on every get() call, before the module runs.
      return provideIntentRepository(this.module, this.apiServiceProvider.get());
   }

   public QuasaviaModule_ProvideIntentRepositoryFactory(QuasaviaModule module, a_2<QuasaViaIntentApiService> apiServiceProvider) {
      this.module = module;
      this.apiServiceProvider = apiServiceProvider;
   }

   public static QuasaviaModule_ProvideIntentRepositoryFactory create(QuasaviaModule module, a_2<QuasaViaIntentApiService> apiServiceProvider) {
      return new QuasaviaModule_ProvideIntentRepositoryFactory(module, apiServiceProvider);
   }

   /**
    * Works only through the given module, and returns the module's result after passing it to
    * e_2.f.
    */
   public static QuasaViaIntentApi provideIntentRepository(QuasaviaModule module, QuasaViaIntentApiService service) {
      QuasaViaIntentApi api = module.provideIntentRepository(service);
      // The object handed to e_2.f is the same reference that is returned, so the caller gets
      // exactly what the module built.
      e_2.f(api);
      return api;
   }
}
