/*
 * Provides two builder callbacks chosen by kind: kind 0 registers the main screens on a navigation
 * graph, and any other kind fills a lazy list with one item per section. The three constructor
 * values are held untyped and cast only inside the branch that uses them. In the graph branch most
 * screens receive the nav host state, the host controller is needed only from the account route
 * onward, and the lifecycle owner only by the account screen.
 */
package app.brarivel.navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.brarivel.arguments.FavoritesFromArgumentLambda
import app.brarivel.arguments.SeeAllTitleArgumentLambda
import app.brarivel.core.NavHostState
import app.brarivel.ui.main.AboutUsScreenRoute
import app.brarivel.ui.main.AccountScreenRoute
import app.brarivel.ui.main.FavoritesScreenRoute
import app.brarivel.ui.main.HomeScreenRoute
import app.brarivel.ui.main.LanguageScreenRoute
import app.brarivel.ui.main.MainDestinations
import app.brarivel.ui.main.MusicScreenRoute
import app.brarivel.ui.main.PageScreenRoute
import app.brarivel.ui.main.ProfileScreenRoute
import app.brarivel.ui.main.ProgressScreenRoute
import app.brarivel.ui.main.RecoveryScreenRoute
import app.brarivel.ui.main.ReminderScreenRoute
import app.brarivel.ui.main.SeeAllScreenRoute
import app.brarivel.ui.main.SleepScreenRoute
import app.brarivel.ui.sections.SectionItem
import app.brarivel.ui.sections.SectionsState

/**
 * For kind 0 these must be a NavHostState, a LifecycleOwner and a NavHostController; for other
 * kinds a SectionsState plus two values passed on untouched to each section item.
 */
class NavGraphBuilderLambda(
  val state: Any?,
  val owner: Any?,
  val navController: Any?,
  val kind: Int
) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val builder = p1 as NavGraphBuilder
        val navHostState = state as NavHostState
        builder.composable(route = MainDestinations.Home.route) {
          HomeScreenRoute(navHostState)
        }
        builder.composable(route = MainDestinations.Sleep.route) {
          SleepScreenRoute(navHostState)
        }
        builder.composable(route = MainDestinations.Music.route) {
          MusicScreenRoute(navHostState)
        }
        // Uses a literal route rather than a MainDestinations entry, so the string must match
        // whatever navigates here.
        builder.composable(route = "recovery") {
          RecoveryScreenRoute(navHostState)
        }
        builder.composable(route = MainDestinations.Progress.route) {
          ProgressScreenRoute(navHostState)
        }
        builder.composable(route = MainDestinations.Profile.route) {
          ProfileScreenRoute(navHostState)
        }
        // These casts run after the first six routes are already added, so a wrong owner or
        // controller type throws with the graph half built.
        val lifecycleOwner = owner as LifecycleOwner
        val hostController = navController as NavHostController
        builder.composable(route = "profile/account") {
          AccountScreenRoute(lifecycleOwner, navHostState, hostController)
        }
        // The from segment is a required path argument that FromArgumentLambda kind 0 types as a
        // String.
        builder.composable(
          route = "profile/reminders/{from}",
          arguments = listOf(
            navArgument("from", FromArgumentLambda(0) as NavArgumentBuilder.() -> Unit))) {
          ReminderScreenRoute(hostController, navHostState)
        }
        builder.composable(route = "profile/language") {
          LanguageScreenRoute(hostController)
        }
        builder.composable(route = "profile/aboutUs") {
          AboutUsScreenRoute(hostController)
        }
        // sectionId is typed as Int, so seeAll/abc/12?title=Mixes&from=home matches with
        // pageDocumentId abc and sectionId 12, while a non-numeric section segment cannot be
        // parsed.
        builder.composable(
          route = "seeAll/{pageDocumentId}/{sectionId}?title={title}&from={from}",
          arguments = listOf(
            navArgument("pageDocumentId", DocumentIdArgumentLambda(0) as NavArgumentBuilder.() -> Unit),
            navArgument("sectionId", SectionIdArgumentLambda(0) as NavArgumentBuilder.() -> Unit),
            navArgument("title", SeeAllTitleArgumentLambda(1) as NavArgumentBuilder.() -> Unit),
            navArgument("from", SeeAllFromArgumentLambda(0) as NavArgumentBuilder.() -> Unit))) {
          SeeAllScreenRoute(hostController, navHostState)
        }
        builder.composable(
          route = "page/{pageDocumentId}?title={title}&from={from}",
          arguments = listOf(
            navArgument("pageDocumentId", PageDocumentIdArgumentLambda(1) as NavArgumentBuilder.() -> Unit),
            navArgument("title", PageTitleArgumentLambda(1) as NavArgumentBuilder.() -> Unit),
            navArgument("from", PageFromArgumentLambda(1) as NavArgumentBuilder.() -> Unit))) {
          PageScreenRoute(hostController, navHostState)
        }
        builder.composable(
          route = "favorites?from={from}",
          arguments = listOf(
            navArgument("from", FavoritesFromArgumentLambda(2) as NavArgumentBuilder.() -> Unit))) {
          FavoritesScreenRoute(hostController, navHostState)
        }
      }
      else -> {
        val scope = p1 as LazyListScope
        // Items are emitted in the order of the sections list.
        for (section in (state as SectionsState).sections) {
          // sections without an id are keyed by their type
          val key = section.id ?: section.type.name
          // Keys must be unique within one lazy list, so at most one section of each type may lack
          // an id; a section with id 7 gets the key section_7.
          scope.item(key = "section_$key") {
            SectionItem(section, owner, navController)
          }
        }
      }
    }
  }
}
