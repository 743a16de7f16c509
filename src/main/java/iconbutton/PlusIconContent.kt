/*
 * Supplies the row content for an icon button: a 20 dp plus drawable with no content description.
 */
package iconbutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.brarivel.R
import app.theme.LocalMoColors

/**
 * A selected button gets the primary icon tint and an unselected one the secondary tint. Both
 * colours come from LocalMoColors where the content is composed.
 */
fun plusIconContent(selected: Boolean): @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_plus_20),
        contentDescription = null,
        modifier = Modifier,
        tint = Color((if (selected) LocalMoColors.current.icons.primary else LocalMoColors.current.icons.secondary).toULong())
    )
}
