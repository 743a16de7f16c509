/*
 * Wraps an AppNavController given as Any in a no-argument callback that calls nav().
 */
package app.brarivel.navigation

import app.navigation.AppNavController

class ReleaseActionFunction0(
    private val receiver: Any,
) : Function0<Unit> { override fun invoke() { (receiver as AppNavController).nav() } }
