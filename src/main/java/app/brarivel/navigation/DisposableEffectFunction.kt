package app.brarivel.navigation

import app.brarivel.ui.main.NavControllerDisposable
import router.NavigationManager

/**
 * DisposableEffect closure that registers [navController] and runs a pending navigation.
 *
 * @see DispatchFunction
 * @see MappingFunction
 * @see PairMappingFunction
 * @see MiscMappingFunction
 * @see NavArgumentFunction
 * @see NavHostFunction
 * @see ComposableFunction
 * @see LayoutFunction
 */
class DisposableEffectFunction(
  val navController: f9.c0_2,
  val holder: NavigationManager,
) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    p1 as h1.k0_2
    val registry = holder.registry
    registry.navControllers.add(navController)
    val pending = registry.pendingRoute
    // pendingRoute is cleared before navigating, so it runs once and a route set during navigation
    // is kept.
    if (pending != null) {
      registry.pendingRoute = null
      val route = pending.route
      val graph = pending.graph
      // Without a graph, only the route is used.
      if (graph == null) {
        registry.navigate(route)
      } else {
        registry.navigateInGraph(graph, route)
      }
    }
    // The returned disposable gets the same controller and holder that were registered.
    return NavControllerDisposable(navController, holder)
  }
}
