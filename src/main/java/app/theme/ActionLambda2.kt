/*
 * Runs one of six small bodies chosen by an integer code fixed at construction. Each branch casts
 * its single argument to the type it expects, so a mismatched argument throws ClassCastException.
 * Every code outside 0 to 4 falls into the last branch.
 */
package app.theme

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

// Several small lambda bodies, selected by [action].
class ActionLambda2(private val action: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        when (this.action) {
            0 -> {
                // Offscreen compositing isolates the layer, so the DstIn masks in FadingEdgeDrawer
                // blend only with this content and not with what lies behind it.
                var graphicsLayer = p1 as GraphicsLayerScope
                graphicsLayer.compositingStrategy = CompositingStrategy.Offscreen;
                return Unit;
            }
            1 -> {
                var signInScreenEvent = p1 as String
                // Hands the string to j3.o1_2 and returns that call's result instead of Unit.
                return j3.o1_2(signInScreenEvent)
            }
            2 -> {
                var navOptionsBuilder = p1 as NavOptionsBuilder
                // Single-top launch avoids stacking a second copy of a destination that is already
                // on top.
                navOptionsBuilder.launchSingleTop = true
                return Unit
            }
            3 -> {
                var windowMetricsCalculator = p1 as ta.b_2
                // Returns its argument unchanged after the cast.
                return windowMetricsCalculator
            }
            4 -> {
                var navArguments = p1 as NavArgumentBuilder;
                // Declares a string argument whose default is the empty string when none is
                // supplied.
                navArguments.type = NavType.StringType;
                navArguments.defaultValue = "";
                return Unit;
            }
            else -> {
                var holder = p1 as y.a1_2
                var onDataChanged = holder.b
                // Calls d only when the holder's b is non-null, passing the holder itself.
                onDataChanged?.d(holder, y.q1_2.a, null)
                return Unit
            }
        }
    }
}
