/*
 * Supplies HasSubscription instances for Dagger, each wrapping an ObserveHasSubscription taken
 * from the held provider at the moment get is called. The static create and newInstance methods
 * let callers build the factory or the object directly.
 */
package app.brarivel.feature.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasSubscription_Factory implements Factory<HasSubscription> {
  private final Provider<ObserveHasSubscription> observeHasSubscriptionProvider;

  public HasSubscription_Factory(Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    this.observeHasSubscriptionProvider = observeHasSubscriptionProvider;
  }

  @Override
  public HasSubscription get() {
    // A fresh HasSubscription is constructed on each get; only the ObserveHasSubscription may be
    // shared, depending on its provider.
    return newInstance(observeHasSubscriptionProvider.get());
  }

  public static HasSubscription_Factory create(
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    return new HasSubscription_Factory(observeHasSubscriptionProvider);
  }

  public static HasSubscription newInstance(ObserveHasSubscription observeHasSubscription) {
    return new HasSubscription(observeHasSubscription);
  }
}
