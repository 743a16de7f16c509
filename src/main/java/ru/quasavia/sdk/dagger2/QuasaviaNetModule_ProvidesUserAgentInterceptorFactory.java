/*
 * Supplies the UserAgentInterceptor built by QuasaviaNetModule.providesUserAgentInterceptor.
 * That method needs no inputs, so the factory holds only the module. get() forwards to the static
 * providesUserAgentInterceptor, which passes the module's result through e_2.f before returning
 * it.
 */
package ru.quasavia.sdk.dagger2;

import e3.e_2;

import ru.quasavia.sdk.api.UserAgentInterceptor;

import sy.c_2;

public final class QuasaviaNetModule_ProvidesUserAgentInterceptorFactory implements c_2 {
   private final QuasaviaNetModule module;

   @Override
   public UserAgentInterceptor get() {
      return providesUserAgentInterceptor(this.module);
   }

   public QuasaviaNetModule_ProvidesUserAgentInterceptorFactory(QuasaviaNetModule module) {
      this.module = module;
   }

   public static QuasaviaNetModule_ProvidesUserAgentInterceptorFactory create(QuasaviaNetModule module) {
      return new QuasaviaNetModule_ProvidesUserAgentInterceptorFactory(module);
   }

   public static UserAgentInterceptor providesUserAgentInterceptor(QuasaviaNetModule module) {
      // A new call to the module is made on every get(); whether the interceptor is shared is up
      // to the module.
      UserAgentInterceptor interceptor = module.providesUserAgentInterceptor();
      e_2.f(interceptor);
      return interceptor;
   }
}
