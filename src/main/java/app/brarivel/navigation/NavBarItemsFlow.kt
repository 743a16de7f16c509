package app.brarivel.navigation

import app.brarivel.ui.main.MainDestinations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream value to the list of nav bar destinations.
 *
 * @see NavBarItemsCollector
 */
class NavBarItemsFlow(
  val upstream: Flow<*>,
) : Flow<List<MainDestinations>> {
  /**
   * Every collection re-collects upstream and maps each value through NavBarItemsCollector.
   */
  override suspend fun collect(collector: FlowCollector<List<MainDestinations>>) {
    upstream.collect(NavBarItemsCollector<Any?>(collector))
  }
}
