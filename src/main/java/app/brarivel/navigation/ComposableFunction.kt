/*
 * A single Function1 whose body is picked by kind: kinds 0 and 1 build values from a scope
 * argument, and kinds 2 and 3 only cast the argument and return Unit. Any other kind returns a
 * copy of the given PlayerState.
 */
package app.brarivel.navigation

import action.ActionResult
import app.brarivel.ui.main.MainTransitions
import okhttp3.OkHttpClient
import player.PlayerState
import router.MainRoutes
import kotlin.Unit

/**
 * Merged transition and no-op closures; [kind] selects the body.
 *
 * @see NavHostFunction
 */
class ComposableFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
      0 -> {
        val scope = p1 as x.x_2
        scope.c(2, y.m_2.c(300, 6, null), x.v_2.a)
      }
      1 -> {
        val scope = p1 as x.x_2
        val isMainDestination =
            MainRoutes.mainDestinations.contains((scope.e() as androidx.navigation.d_2).b.v_3)
        val none = x.w_2.a
        // The checks run in order. If the route read through scope.e() is listed in
        // MainRoutes.mainDestinations, that branch wins even when
        // MainTransitions.isFromMainDestination would also hold. The last value is built only when
        // neither check matches.
        when {
            isMainDestination ->
                scope.b(5, y.m_2.c(300, 2, y.d0_2.a), none)

            MainTransitions.isFromMainDestination(scope) ->
                scope.b(5, y.m_2.c(300, 6, null), none)

            else -> x.x1_2.c(y.m_2.c(90, 6, null), 2)
        }
      }

      // Kinds 2 and 3 do nothing but the cast, so an argument of the wrong type fails with
      // ClassCastException and any other argument yields Unit.
      2 -> {
        p1 as ActionResult
        Unit
      }
      3 -> {
        p1 as OkHttpClient
        Unit
      }
      else -> PlayerState.copy(
          p1 as PlayerState, null, null, false, null, null, null, null, false, 0L, 0.0f, 0.0f, null, null,
          null, null, false, null, false, null, 8388607)
  }
}
