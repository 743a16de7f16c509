/*
 * Renders, in the titleSmall style, the question whether to start the course over; it is exposed
 * as ComposableSingletons.startCourseOverText.
 */
package set

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.theme.AppTypography

internal object StartOverTextLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        Text("Start the course over?", style = AppTypography.titleSmall)
    }
}
