package app.brarivel.navigation

import app.brarivel.ui.main.MainDestinations
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the nav bar destinations; the middle one comes from the collected value.
 *
 * @see NavBarItemsFlow
 */
class NavBarItemsCollector<T>(
  val downstream: FlowCollector<List<MainDestinations>>,
) : FlowCollector<Any?> {
 override suspend fun emit(value: Any?) {
   // Null selects DefaultTab. A non-null value that is not a CustomTab throws a
   // ClassCastException.
   val middle: MainDestinations = (value as MainDestinations.CustomTab?) ?: MainDestinations.DefaultTab
   // Always five items, with the chosen tab at index 2.
   downstream.emit(
       c0.a1_2.o(
           arrayOf<MainDestinations>(
               MainDestinations.Home,
               MainDestinations.Discover,
               middle,
               MainDestinations.Library,
               MainDestinations.Profile,
           )
       )
   )
 }
}
