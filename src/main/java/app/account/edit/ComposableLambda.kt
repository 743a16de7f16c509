/*
 * Shows the phone code confirmation screen for re-authentication and wires its callbacks to the
 * fragment and the nav controller.
 */
package app.account.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import auth.PhoneCodeConfirmationScreen

// Content of the phone code destination, shown for re-authentication.
class ComposableLambda(
    val fragment: EditAccountFragment,
    val navController: NavController,
) : kotlin.Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p0: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        p3: Int,
    ) {
        val controller = navController
        // The last callback stores phoneCodeVerified on the previous entry before popping; the
        // plain pop leaves that entry without the flag.
        PhoneCodeConfirmationScreen(
            true,
            FragmentCallback(fragment, 0),
            PopBackStackReference(controller),
            MultiCaseFunction1(controller, 0),
            composer,
            6,
            0,
        )
    }
}
