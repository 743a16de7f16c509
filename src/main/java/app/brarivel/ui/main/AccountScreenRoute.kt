/*
 * Renders the profile composable for one navigation destination. Each call of invoke wraps the
 * navigation controller in an ActionLambda and passes it, with the view-model store and navigator
 * captured at construction, to ProfileComposables.ProfileScreen.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.Composer
import androidx.lifecycle.j0_2
import androidx.navigation.NavBackStackEntry
import app.brarivel.navigation.ActionLambda
import account.screen.ProfileComposables
import app.navigation.AppNavController
import q10.QuadFunction
import x.RouteScope
import glide.AppNavigator

/**
 * Implements a four-argument function, so the navigation graph can call it with the route scope,
 * back-stack entry, composer and change flags.
 */
class AccountScreenRoute(
    val viewModelStore: j0_2,
    val actions: AppNavigator,
    val dataSource: AppNavController,
) : QuadFunction<RouteScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: RouteScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Built anew on each invoke call from the same controller and the constant 0. The screen
        // receives it as onSignOut.
        val onSignOut = ActionLambda(dataSource, 0)

        ProfileComposables.ProfileScreen(
            viewModelStore = viewModelStore,
            actions = actions,
            onSignOut = onSignOut,
            composer = composer,
            index = 72,
        )
    }
}
