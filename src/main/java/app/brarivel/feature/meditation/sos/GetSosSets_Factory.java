/*
 * Makes GetSosSets objects whose only dependency is an ObserveSosSets. get() fetches one from the
 * stored provider and passes it through newInstance to the constructor.
 */
package app.brarivel.feature.meditation.sos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSosSets_Factory implements Factory<GetSosSets> {
  private final Provider<ObserveSosSets> observeSosSetsProvider;

  public GetSosSets_Factory(Provider<ObserveSosSets> observeSosSetsProvider) {
    this.observeSosSetsProvider = observeSosSetsProvider;
  }

  @Override
  public GetSosSets get() {
    return newInstance(observeSosSetsProvider.get());
  }

  public static GetSosSets_Factory create(Provider<ObserveSosSets> observeSosSetsProvider) {
    return new GetSosSets_Factory(observeSosSetsProvider);
  }

  /**
   * Builds a GetSosSets directly from an existing ObserveSosSets, with no provider involved.
   */
  public static GetSosSets newInstance(ObserveSosSets observeSosSets) {
    return new GetSosSets(observeSosSets);
  }
}
