/*
 * Holds the nav bar item list as an ImmutableList inside a data class.
 */
package app.brarivel.navigation

import kotlinx.collections.immutable.ImmutableList

data class MainPageState(
  val navBarItems: ImmutableList<NavBarItem>,
)
