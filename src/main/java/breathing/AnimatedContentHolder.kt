/*
 * Holds one shared composable lambda that renders its label through AnimatedLabelContent.
 */
package breathing

import androidx.compose.runtime.Composable

object AnimatedContentHolder {
	val animatedLabelContent: @Composable x.t_2.(String) -> Unit = { label ->
		AnimatedLabelContent(this, label)
	}
}
