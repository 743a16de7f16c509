/*
 * Supplies GetDailyQuoteUri objects by resolving a Context and a GetMainInfo from providers and
 * handing them to the constructor; create builds the factory and newInstance does the construction
 * directly.
 */
package app.brarivel.feature.daily_quote;

import android.content.Context;

import app.brarivel.feature.main.info.GetMainInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDailyQuoteUri_Factory implements Factory<GetDailyQuoteUri> {
  private final Provider<Context> contextProvider;

  private final Provider<GetMainInfo> getMainInfoProvider;

  public GetDailyQuoteUri_Factory(Provider<Context> contextProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    this.contextProvider = contextProvider;
    this.getMainInfoProvider = getMainInfoProvider;
  }

  @Override
  public GetDailyQuoteUri get() {
    // Both providers are queried again on every get, Context first, so this factory caches
    // nothing.
    return newInstance(contextProvider.get(), getMainInfoProvider.get());
  }

  public static GetDailyQuoteUri_Factory create(Provider<Context> contextProvider,
      Provider<GetMainInfo> getMainInfoProvider) {
    return new GetDailyQuoteUri_Factory(contextProvider, getMainInfoProvider);
  }

  public static GetDailyQuoteUri newInstance(Context context, GetMainInfo getMainInfo) {
    return new GetDailyQuoteUri(context, getMainInfo);
  }
}
