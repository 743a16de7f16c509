/*
 * Gathers unrelated single-argument callbacks behind one function type and picks the behaviour
 * from the kind fixed at construction. Each branch casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException, and branches that only set a builder or receiver
 * property return Unit.
 */
package app.brarivel.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import app.brarivel.R
import app.brarivel.core.TextValue
import app.brarivel.ui.animation.defaultEnterTransition
import app.brarivel.ui.onboarding.OnboardingState

class DestinationTransitionLambda(val kind: Int) : (Any?) -> Any? {
  /**
   * Ignores the density and always builds kind 6, the font variation formatter.
   */
  constructor(density: Density) : this(6)

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val scope = p1 as AnimatedContentTransitionScope<*>
      val entry = scope.targetState as NavBackStackEntry
      // Gives an enter transition only when the target route is listed in animatedRoutes, and null
      // otherwise.
      if (animatedRoutes.contains(entry.destination.route)) scope.defaultEnterTransition() else null
    }
    1 -> {
      (p1 as PopUpToBuilder).inclusive = true
      Unit
    }
    2 -> {
      (p1 as NavArgumentBuilder).type = NavType.StringType
      Unit
    }
    3 -> {
      (p1 as SemanticsPropertyReceiver).role = Role.Button
      Unit
    }
    // the parcelable is not used
    4 -> Unit
    5 -> (p1 as OnboardingState).copy(
      title = TextValue.Resource(R.string.onboarding_personalisation_title))
    6 -> {
      val setting = p1 as FontVariation.SettingFloat
      "'" + setting.axisName + "' " + setting.value
    }
    // Returns the argument unchanged.
    7 -> p1
    // the list is not used
    else -> Unit
  }
}
