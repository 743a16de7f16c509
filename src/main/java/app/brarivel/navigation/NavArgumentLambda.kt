/*
 * Dispatches by kind among small conversions: typing a navigation argument, turning an Offset into
 * an animation vector, building a FontWeight, adding style spans to link ranges, and flipping a
 * session's expanded flag.
 */
package app.brarivel.navigation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.UnspecifiedAnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.brarivel.ui.session.SessionUiState

class NavArgumentLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      (p1 as NavArgumentBuilder).type = NavType.StringType
      Unit
    }
    1 -> {
      val offset = p1 as Offset
      // An unspecified offset maps to the shared unspecified vector instead of carrying its NaN
      // coordinates.
      if (offset.isSpecified) AnimationVector2D(offset.x, offset.y) else UnspecifiedAnimationVector2D
    }
    // the parcelable is not used
    2 -> Unit
    // An input of 700 gives the bold weight, and FontWeight rejects values outside 1 to 1000.
    3 -> FontWeight(p1 as Int)
    4 -> {
      val range = p1 as AnnotatedString.Range<*>
      val item = range.item
      val styles = if (item is LinkAnnotation) item.styles else null
      // A link whose styles set only focused, hovered or pressed still gets a second range, which
      // then holds an empty SpanStyle.
      if (styles != null &&
          (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null ||
              styles.pressedStyle != null)) {
        // adds the link's own style as a separate span
        val spanStyle = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
        // Both ranges share start and end, so a link from 4 to 9 yields itself plus a style range
        // from 4 to 9.
        listOf(range, AnnotatedString.Range(spanStyle, range.start, range.end))
      } else {
        listOf(range)
      }
    }
    // the event is not used
    5 -> Unit
    else -> {
      val currentValue = p1 as SessionUiState
      currentValue.copy(isExpanded = !currentValue.isExpanded)
    }
  }
}
