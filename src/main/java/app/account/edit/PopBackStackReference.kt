package app.account.edit

import androidx.navigation.NavController

// Reference to NavController.popBackStack with its Boolean result dropped.
class PopBackStackReference(
    private val navController: NavController,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        // Called as a Function0, so the caller cannot tell whether anything was popped.
        navController.popBackStack()
    }
}
