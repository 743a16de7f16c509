/*
 * Value pairing a MainTab with an Int badge count; equality and copy come from the data class.
 */
package app.ui.navigation

import app.brarivel.ui.main.MainTab

data class NavBarItem(val screen: MainTab, val badgeCount: Int)
