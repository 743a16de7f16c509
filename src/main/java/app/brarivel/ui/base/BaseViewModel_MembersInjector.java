/*
 * Sets the Context field of a BaseViewModel from a provider held since construction. Subclass
 * injectors reuse the static injectContext, so the inherited field is filled the same way
 * everywhere.
 */
package app.brarivel.ui.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Context> contextProvider;

  public BaseViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Context> contextProvider) {
    return new BaseViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain field write with no null check; the AccountViewModel and CalendarViewModel injectors
   * also call it.
   */
  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
  }
}
