/*
 * Chooses a navigation step by kind. The choices are casts that return Unit, a g0_2.f call, a
 * ScreenState copy marked loading, a CatalogItem id, or the enter transition for a route change.
 */
package previews

import android.os.Parcelable
import catalog.CatalogItem
import g3.g0_2
import g3.j0_2
import screen.ScreenState
import x.w_2
import x.x_2

class NavigationLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        p1 as Parcelable
        Unit
      }
      1 -> {
        g0_2.f(p1 as j0_2)
        Unit
      }
      2 -> (p1 as ScreenState).copy(isLoading = true)
      3 -> {
        p1 as Boolean
        Unit
      }
      4 -> (p1 as CatalogItem).id
      else -> {
        val composableContext = p1 as x_2
        // open and close are the route strings of the e() and f() entries. Only this exact pair
        // returns null; every other pair, including the reverse direction, gets the same b(3, ...)
        // call as ContentDialogLambda.
        val open = (composableContext.e() as androidx.navigation.d_2).b.t
        val close = (composableContext.f() as androidx.navigation.d_2).b.t

        // no transition when going from the player to the session end screen
        if (open != "player/{playerItem}" || close != "sessionEnd/{sessionEndData}") {
          composableContext.b(3, y.m_2.c(300, 6, null), w_2.a)
        } else {
          null
        }
      }
    }
  }
}
