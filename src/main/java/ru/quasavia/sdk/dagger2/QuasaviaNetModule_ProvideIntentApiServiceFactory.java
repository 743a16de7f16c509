/*
 * Supplies QuasaViaIntentApiService by handing an OkHttpClient.Builder and a
 * UserAgentInterceptor to QuasaviaNetModule.provideIntentApiService. Each of the two inputs
 * comes from its own a_2. get() only gathers those inputs; the static provideIntentApiService does
 * the call and can also be used directly with ready objects.
 */
package ru.quasavia.sdk.dagger2;

import b20.a_2;

import e3.e_2;

import okhttp3.OkHttpClient;

import ru.quasavia.sdk.api.QuasaViaIntentApiService;
import ru.quasavia.sdk.api.UserAgentInterceptor;

import sy.c_2;

public final class QuasaviaNetModule_ProvideIntentApiServiceFactory implements c_2 {
   private final QuasaviaNetModule module;
   private final a_2<OkHttpClient.Builder> okHttpClientBuilderProvider;
   private final a_2<UserAgentInterceptor> userAgentInterceptorProvider;

   @Override
   public QuasaViaIntentApiService get() {
      // The builder is fetched before the interceptor, matching the argument order. Both fetches
      // happen on every call.
      return provideIntentApiService(this.module, this.okHttpClientBuilderProvider.get(), this.userAgentInterceptorProvider.get());
   }

   public QuasaviaNetModule_ProvideIntentApiServiceFactory(QuasaviaNetModule module, a_2<OkHttpClient.Builder> okHttpClientBuilderProvider, a_2<UserAgentInterceptor> userAgentInterceptorProvider) {
      this.module = module;
      this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
      this.userAgentInterceptorProvider = userAgentInterceptorProvider;
   }

   public static QuasaviaNetModule_ProvideIntentApiServiceFactory create(QuasaviaNetModule module, a_2<OkHttpClient.Builder> okHttpClientBuilderProvider, a_2<UserAgentInterceptor> userAgentInterceptorProvider) {
      return new QuasaviaNetModule_ProvideIntentApiServiceFactory(module, okHttpClientBuilderProvider, userAgentInterceptorProvider);
   }

   /**
    * The module alone decides how the builder and interceptor are combined; this method only
    * forwards them and passes the result through e_2.f.
    */
   public static QuasaViaIntentApiService provideIntentApiService(QuasaviaNetModule module, OkHttpClient.Builder builder, UserAgentInterceptor interceptor) {
      QuasaViaIntentApiService service = module.provideIntentApiService(builder, interceptor);
      // The same service reference the module returned is passed to e_2.f and then returned.
      e_2.f(service);
      return service;
   }
}
