/*
 * Gives small glyphs two spring animations: GlyphSwap animates between content variants with the
 * spec of ContentLambda's kind 0 (written here: ContentLambda also holds library savers that can't
 * compile), and rememberPressedScale turns an interaction source's pressed state
 * into an animated scale. Both use the same spring (damping 0.6, stiffness 800), so a press and a
 * glyph swap bounce alike.
 */
package app.theme

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

// Cross-fades and slightly scales a glyph when its content swaps to another variant.
@Composable
fun <T> GlyphSwap(targetState: T, content: @Composable (T) -> Unit) {
    // Remembered so the same spec instance is reused across recompositions instead of being
    // rebuilt each time.
    val transitionSpec = remember<AnimatedContentTransitionScope<T>.() -> ContentTransform> {
        {
            (fadeIn(spring(dampingRatio = 1f, stiffness = 3800f)) + scaleIn(spring(dampingRatio = 0.6f, stiffness = 800f), initialScale = 0.8f)) togetherWith
                fadeOut(spring(dampingRatio = 1f, stiffness = 3800f)) using SizeTransform(clip = false)
        }
    }
    // The animation starts whenever targetState changes by equality, and each variant is drawn
    // centered while the transition runs.
    AnimatedContent(
        targetState = targetState,
        transitionSpec = transitionSpec,
        contentAlignment = Alignment.Center,
        label = "glyphSwap",
    ) { target ->
        content(target)
    }
}

/**
 * Returns an animated State holding 0.9 while the source reports a press and 1.0 otherwise, so a
 * caller can scale its content to 90% while pressed and let it spring back on release.
 */
@Composable
fun rememberPressedScale(interactionSource: InteractionSource): State<Float> {
    val isPressed by interactionSource.collectIsPressedAsState()
    return animateFloatAsState(
        targetValue = if (isPressed) 0.9f else 1.0f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 800f),
        label = "pressedScale",
    )
}
