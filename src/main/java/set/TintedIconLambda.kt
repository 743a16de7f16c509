/*
 * Draws an icon whose drawable resource id arrives as the first invoke argument, exposed as
 * ComposableSingletons.tintedIcon.
 */
package set

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ui.theme.LocalTypography

internal object TintedIconLambda : Function3<Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Int, p2: Composer, p3: Int) {
        // painterResource loads p1, and the icon has the primary icon colour at full opacity and
        // no content description.
        Icon(
            painter = painterResource(p1),
            contentDescription = null,
            modifier = Modifier,
            tint = LocalTypography.current.icons.primary,
        )
    }
}
