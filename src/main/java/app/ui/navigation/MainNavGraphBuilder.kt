/*
 * Registers the main screen's navigation destinations on a Compose NavGraphBuilder when this
 * object is invoked as a function. Six fixed routes map tab keys, plus the literal "recovery", to
 * route composables that receive appNavigator and mainState. Three parameterized routes (seeAll,
 * page, favorites) declare their arguments and receive navController instead. Path placeholders
 * must be filled when navigating, while the values after "?" are query arguments.
 */
package app.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.brarivel.course.NavigationLambda
import app.brarivel.course.MultiLambda
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.main.ContentComposable
import app.brarivel.ui.main.DetailRouteComposable
import app.brarivel.ui.main.ItemRouteComposable
import app.brarivel.ui.main.ListRouteComposable
import app.brarivel.ui.main.MainTab
import app.brarivel.ui.main.MainRouteComposable
import app.brarivel.ui.main.ProfileRouteComposable
import app.brarivel.ui.main.RecoveryRouteComposable
import app.brarivel.ui.main.SettingsRouteComposable
import app.brarivel.ui.main.TabsComposable
import app.brarivel.ui2.PlayerActions
import app.theme.ActionLambda2
import app.core.CompositionLambda
import app.common.CommonLambda
import app.shared.SharedLambda
import app.support.SupportLambda
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Implementing Function1 lets an instance be passed wherever a NavGraphBuilder-to-Unit builder
 * lambda is expected.
 */
class MainNavGraphBuilder(
    val appNavigator: NavigationCoordinator,
    val mainState: MutableSharedFlow<String>,
    val navController: NavHostController
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable(MainTab.HomeTab.key) {
            ItemRouteComposable(appNavigator, mainState)
        }
        graphBuilder.composable(MainTab.LibraryTab.key) {
            DetailRouteComposable(appNavigator, mainState)
        }
        graphBuilder.composable(MainTab.SleepTab.key) {
            ListRouteComposable(appNavigator, mainState)
        }
        // Unlike the other fixed routes, this one is a literal string, so callers must navigate
        // with exactly "recovery".
        graphBuilder.composable("recovery") {
            RecoveryRouteComposable(appNavigator, mainState)
        }
        graphBuilder.composable(MainTab.MusicTab.key) {
            ProfileRouteComposable(appNavigator, mainState)
        }
        graphBuilder.composable(MainTab.ProfileTab.key) {
            SettingsRouteComposable(appNavigator, mainState)
        }
        // Each placeholder name must match a navArgument name exactly, or that argument is not
        // bound. For example, "seeAll/abc/42?title=Sleep&from=home" fills pageDocumentId=abc and
        // sectionId=42 from the path, and title and from from the query.
        graphBuilder.composable(
            route = "seeAll/{pageDocumentId}/{sectionId}?title={title}&from={from}",
            arguments = listOf(
                navArgument("pageDocumentId", NavigationLambda(4)),
                navArgument("sectionId", MultiLambda(3)),
                navArgument("title", ActionLambda2(4)),
                navArgument("from", CompositionLambda(3))
            )
        ) {
            TabsComposable(appNavigator, navController)
        }
        // This route shares pageDocumentId, title and from with seeAll but has no sectionId
        // segment. For example, "page/abc" matches with only the path argument filled.
        graphBuilder.composable(
            route = "page/{pageDocumentId}?title={title}&from={from}",
            arguments = listOf(
                navArgument("pageDocumentId", PlayerActions(3)),
                navArgument("title", CommonLambda(4)),
                navArgument("from", SharedLambda(6))
            )
        ) {
            ContentComposable(appNavigator, navController)
        }
        // This route has no path arguments, so plain "favorites" matches and from comes only from
        // the query.
        graphBuilder.composable(
            route = "favorites?from={from}",
            arguments = listOf(
                navArgument("from", SupportLambda(9))
            )
        ) {
            MainRouteComposable(appNavigator, navController)
        }
    }
}
