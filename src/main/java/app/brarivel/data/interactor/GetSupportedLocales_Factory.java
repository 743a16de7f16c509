/*
 * Dagger factory for GetSupportedLocales, which needs no dependencies; the factory itself is one
 * shared object, while each get() builds a fresh GetSupportedLocales.
 */
package app.brarivel.data.interactor;

import dagger.internal.Factory;

public final class GetSupportedLocales_Factory implements Factory<GetSupportedLocales> {
  @Override
  public GetSupportedLocales get() {
    return newInstance();
  }

  public static GetSupportedLocales_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSupportedLocales newInstance() {
    return new GetSupportedLocales();
  }

  /**
   * The holder class creates the single factory the first time create() touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetSupportedLocales_Factory INSTANCE = new GetSupportedLocales_Factory();
  }
}
