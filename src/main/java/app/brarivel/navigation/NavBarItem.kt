/*
 * Pairs a main tab with its badge count as an immutable value with data-class equality.
 */
package app.brarivel.navigation

import app.brarivel.ui.main.MainTab

data class NavBarItem(val screen: MainTab, val badgeCount: Int)
