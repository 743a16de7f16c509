/*
 * Chooses by kind between an upward slide-in, a pointer filter, turning an animation vector back
 * into an Offset, flagging onboarding as loading, forcing offscreen compositing, and marking a
 * semantics node as a heading.
 */
package app.brarivel.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.brarivel.input.PointerState
import app.brarivel.ui.onboarding.OnboardingState

class SlideUpTransitionLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    // Slides content in upward over 300 ms with the tween's default easing.
    0 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
      AnimatedContentTransitionScope.SlideDirection.Up, tween(300))
    1 -> {
      // Yields true for a null state or for any pointer type other than 2.
      val pointerState = p1 as PointerState?
      !(pointerState != null && pointerState.type == 2)
    }
    2 -> {
      val vector = p1 as AnimationVector2D
      // v1 becomes x and v2 becomes y, so a vector of 3 and 5 gives Offset(3, 5).
      Offset(vector.v1, vector.v2)
    }
    3 -> (p1 as OnboardingState).copy(isLoading = true)
    4 -> {
      (p1 as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
      Unit
    }
    else -> {
      (p1 as SemanticsPropertyReceiver)[SemanticsProperties.Heading] = Unit
      Unit
    }
  }
}
