/*
 * Renders, in the textSmall style, the warning that every session in the course will be marked
 * incomplete; it is exposed as ComposableSingletons.sessionsIncompleteText.
 */
package set

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.theme.AppTypography

internal object SessionsIncompleteTextLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        Text("All sessions in the course will be marked as incomplete.", style = AppTypography.textSmall)
    }
}
