/*
 * Chooses by kind between a slide-in toward the start edge, typing a navigation argument as a
 * String, restoring a saved TextUnit, and marking onboarding as finished.
 */
package app.brarivel.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.TextUnitTypeSaver
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.brarivel.ui.onboarding.OnboardingState

class SlideStartTransitionLambda(val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
    // Slides content in toward the start edge over 300 ms at constant speed.
    0 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
      AnimatedContentTransitionScope.SlideDirection.Start, tween(300, easing = LinearEasing))
    1 -> {
      (p1 as NavArgumentBuilder).type = NavType.StringType
      Unit
    }
    2 -> {
      // A saved false stands for TextUnit.Unspecified; otherwise the list holds the value and then
      // its saved unit type, so 16f with a saved sp type restores 16.sp.
      if (p1 == false) {
        TextUnit.Unspecified
      } else {
        val list = p1 as List<Any>
        val value = list[0] as Float?
        val type = list[1]?.let { TextUnitTypeSaver.restore(it) }
        TextUnit(value!!, type!!)
      }
    }
    else -> (p1 as OnboardingState).copy(isFinished = true)
  }
}
