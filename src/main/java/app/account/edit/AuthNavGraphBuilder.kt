/*
 * Registers two composable destinations on a navigation graph: one for editing an account, keyed
 * by the edit type, and one for confirming a phone code, keyed by number, verification id and
 * action. Both destinations get the same fragment handler and nav controller, so screens on either
 * route report back to one place.
 */
package app.account.edit

import account.EditAccountType
import compose.ComposeLambda
import app.brarivel.navigation.BindingAction
import app.brarivel.navigation.ComposableRouteLambda2
import app.brarivel.navigation.ComposeLambdaDispatch
import app.brarivel.navigation.ScreenLambda
import navcompose.composable
import app.navigation.AppNavController
import navigation.NavHostBuilder
import app.util.AppUtils

/**
 * Implements the function type, so an instance can be passed wherever a graph-building lambda is
 * expected.
 */
class AuthNavGraphBuilder(
    @JvmField val editType: EditAccountType,
    @JvmField val handler: EditProfileFragment,
    @JvmField val navController: AppNavController,
) : ((NavHostBuilder) -> Unit) {

    override fun invoke(graph: NavHostBuilder) {
        graph.composable(
            route = "edit_account/{editType}",
            arguments = listOf(
                AppUtils.navArgument("editType", BindingAction(editType, 1))
            ),
            content = ComposeLambda(608138270, NavigationComposable(handler, navController), true),
        )
        graph.composable(
            route = "phoneConfirm/{phoneNumber}/{verificationId}/{phoneCodeAction}",
            arguments = listOf(
                AppUtils.navArgument("phoneNumber", ComposableRouteLambda2(1)),
                AppUtils.navArgument("verificationId", ScreenLambda(2)),
                AppUtils.navArgument("phoneCodeAction", ComposeLambdaDispatch(1)),
            ),
            content = ComposeLambda(-1423322155, ComposableLambda(handler, navController), true),
        )
    }
}
