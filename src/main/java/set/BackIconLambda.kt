/*
 * Draws the back arrow from ic_arrow_back_24 with no content description, exposed as
 * ComposableSingletons.backIcon.
 */
package set

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.brarivel.R
import ui.theme.LocalTypography

internal object BackIconLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // The primary icon colour is reused at 0.7 alpha, so this arrow is dimmer than the
        // full-opacity tint in TintedIconLambda.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_24),
            contentDescription = null,
            modifier = Modifier,
            tint = LocalTypography.current.icons.primary.copy(alpha = 0.7F),
        )
    }
}
