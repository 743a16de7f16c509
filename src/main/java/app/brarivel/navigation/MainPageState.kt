package app.brarivel.navigation

import l40.b_2

/**
 * Holds only the nav bar items, so equality and copy compare just that list.
 */
data class MainPageState(
  val navBarItems: b_2<NavBarItem>,
)
