/*
 * Holds the two composable lambdas the screen shows while isGradientVisible: the preview gradient
 * and the full gradient background.
 */
package ff

import androidx.compose.runtime.Composable
import g0.a3_2
import x.v0_2

object PersonalizationScreenStyles {
    val placeholderContent: @Composable v0_2.() -> Unit = {
        GradientBackgroundPreview()
    }

    val progressContent: @Composable v0_2.() -> Unit = {
        GradientBackground(a3_2.c)
    }
}
