/*
 * Supplies NotifyUserUpdated objects, each wrapping a MutableSharedFlow whose element type is
 * Unit, so its emissions carry no data.
 */
package app.brarivel.feature.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class NotifyUserUpdated_Factory implements Factory<NotifyUserUpdated> {
  /**
   * The factory hands the provider's flow straight to the constructor. Objects built from a
   * provider that returns the same flow instance therefore receive that same instance.
   */
  private final Provider<MutableSharedFlow<Unit>> userUpdatesProvider;

  public NotifyUserUpdated_Factory(Provider<MutableSharedFlow<Unit>> userUpdatesProvider) {
    this.userUpdatesProvider = userUpdatesProvider;
  }

  @Override
  public NotifyUserUpdated get() {
    return newInstance(userUpdatesProvider.get());
  }

  public static NotifyUserUpdated_Factory create(
      Provider<MutableSharedFlow<Unit>> userUpdatesProvider) {
    return new NotifyUserUpdated_Factory(userUpdatesProvider);
  }

  public static NotifyUserUpdated newInstance(MutableSharedFlow<Unit> userUpdates) {
    return new NotifyUserUpdated(userUpdates);
  }
}
