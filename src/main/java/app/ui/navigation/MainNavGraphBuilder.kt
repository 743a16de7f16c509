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
import androidx.navigation.NavType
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
            ItemRouteComposable(appNavigator, mainState)(this, it)
        }
        graphBuilder.composable(MainTab.LibraryTab.key) {
            DetailRouteComposable(appNavigator, mainState)(this, it)
        }
        graphBuilder.composable(MainTab.SleepTab.key) {
            ListRouteComposable(appNavigator, mainState)(this, it)
        }
        // Unlike the other fixed routes, this one is a literal string, so callers must navigate
        // with exactly "recovery".
        graphBuilder.composable("recovery") {
            RecoveryRouteComposable(appNavigator, mainState)(this, it)
        }
        graphBuilder.composable(MainTab.MusicTab.key) {
            ProfileRouteComposable(appNavigator, mainState)(this, it)
        }
        graphBuilder.composable(MainTab.ProfileTab.key) {
            SettingsRouteComposable(appNavigator, mainState)(this, it)
        }
        // Each placeholder name must match a navArgument name exactly, or that argument is not
        // bound. For example, "seeAll/abc/42?title=Sleep&from=home" fills pageDocumentId=abc and
        // sectionId=42 from the path, and title and from from the query.
        graphBuilder.composable(
            route = "seeAll/{pageDocumentId}/{sectionId}?title={title}&from={from}",
            arguments = listOf(
                navArgument("pageDocumentId") { type = NavType.StringType },
                navArgument("sectionId") { type = NavType.LongType },
                navArgument("title") { type = NavType.StringType; defaultValue = "" },
                navArgument("from") { type = NavType.StringType; defaultValue = "" }
            )
        ) {
            TabsComposable(appNavigator, navController)(this, it)
        }
        // This route shares pageDocumentId, title and from with seeAll but has no sectionId
        // segment. For example, "page/abc" matches with only the path argument filled.
        graphBuilder.composable(
            route = "page/{pageDocumentId}?title={title}&from={from}",
            arguments = listOf(
                navArgument("pageDocumentId") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType; defaultValue = "" },
                navArgument("from") { type = NavType.StringType; defaultValue = "" }
            )
        ) {
            ContentComposable(appNavigator, navController)(this, it)
        }
        // This route has no path arguments, so plain "favorites" matches and from comes only from
        // the query.
        graphBuilder.composable(
            route = "favorites?from={from}",
            arguments = listOf(
                navArgument("from") { type = NavType.StringType; defaultValue = "" }
            )
        ) {
            MainRouteComposable(appNavigator, navController)(this, it)
        }
    }
}
