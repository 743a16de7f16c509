/*
 * Fills in the fields of a SubscriptionActivity after it has been constructed. The two providers
 * are kept from construction and queried only when injectMembers runs, so each injection receives
 * whatever instances the providers return at that moment.
 */
package app.brarivel.ui.subscription;

import app.brarivel.data.repository.SubscriptionsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new SubscriptionActivity_MembersInjector(androidInjectorProvider, subscriptionsRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // The Android injector inherited from DaggerAppCompatActivity is set first, through that
    // class's own injector, and only then the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
  }

  /**
   * Static so the field can be set without building an injector; it assigns the field directly,
   * which Java permits only because the field is not private.
   */
  public static void injectSubscriptionsRepository(SubscriptionActivity instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }
}
