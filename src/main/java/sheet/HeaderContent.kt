package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.header.ClickableBox
import app.header.HeaderAction
import app.theme.LocalMoColors
import app.ui.card.SheetHandleLambda

/**
 * Supplies the top bar's action slot. It draws nothing when there is no action.
 */
class HeaderContent(
    private val item: HeaderAction?
) : Function3<RowScope, Composer, Int, Unit> {

    // The body is a composable lambda: a class can't override invoke as a composable, so invoke
    // runs the lambda with the composer it is given. At run time it is a ComposableLambda (see
    // CardItem for why a cast to a Kotlin function type fails).
    override fun invoke(scope: RowScope, composer: Composer, position: Int) {
        (body as ComposableLambda).invoke(scope, composer, position)
    }

    private val body: @Composable RowScope.() -> Unit = {
        if (item != null) {
            // Filled actions get the text field background behind the icon
            val bg = if (item.isFilled) {
                Modifier.background(
                    Color(LocalMoColors.current.textField.background.toULong()),
                    RectangleShape
                )
            } else Modifier

            // The filled background is applied to the clickable icon itself, so it covers the same
            // area that receives the click.
            ClickableBox(onClick = item.onClick, modifier = bg) {
                SheetHandleLambda(item).invoke(currentComposer, 0)
            }
        }
    }
}
