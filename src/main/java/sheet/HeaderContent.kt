package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.brarivel.ui.components.ClickableIcon
import app.ui.components.HeaderAction
import app.brarivel.ui.theme.LocalMoColors

/**
 * Supplies the top bar's action slot. It draws nothing when there is no action.
 */
class HeaderContent(
    private val item: HeaderAction?
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: RowScope, composer: Composer, position: Int) {
        if (item != null) {
            // Filled actions get the text field background behind the icon
            val bg = if (item.isFilled) {
                Modifier.background(
                    LocalMoColors.current.textField.background,
                    RectangleShape
                )
            } else Modifier

            // The filled background is applied to the clickable icon itself, so it covers the same
            // area that receives the click.
            ClickableIcon(modifier = bg, onClick = item.onClick) {
                HeaderIcon(content = item)
            }
        }
    }
}
