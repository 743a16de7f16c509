/*
 * Chooses a content transition by type. Type 0 pairs a 750 ms fade-in with a 750 ms fade-out.
 */
package breathing

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

class AnimatedContentTransition(val type: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (type) {
        0 -> fadeIn(
            animationSpec = tween(750)
        ) togetherWith fadeOut(
            animationSpec = tween(750)
        )
        else -> u3.d_2(value as Int)
    }
}
