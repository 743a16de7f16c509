/*
 * Adapts an AppNavController held as Any into a no-argument callback that calls nav().
 */
package app.brarivel.navigation

import app.navigation.AppNavController

class ClearActionFunction0(
    private val receiver: Any,
) : Function0<Unit> { override fun invoke() { (receiver as AppNavController).nav() } }
