/*
 * Draws a 20 dp repeat icon in the primary icon tint for the repeatType of the state given at
 * construction. A changed state needs a new instance.
 */
package player

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R

internal class RepeatModeIcon(private val state: PlayerScreenState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(
                when (state.repeatType) {
                    // The when covers the three repeat constants, and OFF_REPEAT_MODE uses the
                    // same drawable as ALL_REPEAT_MODE.
                    SINGLE_REPEAT_MODE -> R.drawable.ic_repeat_one
                    ALL_REPEAT_MODE -> R.drawable.ic_repeat_all
                    OFF_REPEAT_MODE -> R.drawable.ic_repeat_all
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalTypography.current.icons.primary
        )
    }
}
