/*
 * Renders a label as centred displayMedium text, coloured with the labelLarge colour of the
 * current tabs style.
 */
package breathing

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTypography
import app.theme.currentMoColors

object AnimatedLabelContent {
	@Composable
	operator fun invoke(scope: x.t_2, label: String) {
		val color = currentMoColors().labelLarge.color
		Text(
			text = label,
			color = color,
			textAlign = TextAlign.Center,
			style = AppTypography.displayMedium
		)
	}
}
