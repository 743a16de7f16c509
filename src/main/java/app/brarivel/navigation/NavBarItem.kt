package app.brarivel.navigation

import app.brarivel.ui.main.MainDestinations

/**
 * Equality and copy cover both the destination and its badge count.
 */
data class NavBarItem(val screen: MainDestinations, val badgeCount: Int)
