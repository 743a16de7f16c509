package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.HeaderAction
import app.brarivel.ui.components.ProgressIndicator
import app.header.TopBar
import app.brarivel.ui.components.TopBarDefaults
import app.brarivel.ui.theme.Dimens
import app.brarivel.ui.theme.LocalMoColors
import app.brarivel.ui.theme.MoTypography

/**
 * Content for a sheet with a top bar laid over a scrolling column. The progress value drives both
 * the indicator and the top bar's opacity.
 */
class CardItem(
    private val clickable: Boolean,
    private val showProgress: Boolean,
    private val icon: HeaderAction?,
    private val color: Color,
    private val title: String?,
    private val leading: @Composable ColumnScope.() -> Unit,
    private val progress: State<Float>,
    private val trailing: HeaderAction?
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, position: Int) {
        Box(Modifier.fillMaxSize()) {
            // Only non-clickable cards pad for the status bar here. The top bar always pads for it
            // on its own.
            Column(
                Modifier.fillMaxSize().then(if (clickable) Modifier else Modifier.statusBarsPadding())
            ) {
                // Keeps the content below the top bar that is drawn over it
                if (!clickable) {
                    Spacer(Modifier.height(TopBarDefaults.height))
                }

                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        color = LocalMoColors.current.textColors.primary,
                        style = MoTypography.headlineMedium,
                    )
                }

                leading()
            }

            // The progress value is read on every composition, even when the indicator is hidden,
            // because the top bar colour depends on it.
            if (showProgress) {
                ProgressIndicator(progress = progress.value)
            }

            // Drawn last in the Box so it sits above the column and the progress indicator.
            TopBar(
                modifier = Modifier.fillMaxWidth().statusBarsPadding(),
                iconRes = icon?.iconRes,
                onClick = icon?.onClick,
                color = color.copy(alpha = progress.value * color.alpha),
                actions = HeaderContent(trailing),
            )
        }
    }
}
