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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.header.FadingTopBarHeight
import app.header.HeaderAction
import app.header.TopBar
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

/**
 * Content for a sheet with a top bar laid over a scrolling column. The progress value drives both
 * the indicator and the top bar's opacity. The colour is a packed long (the theme's overlay
 * button colour, which the top bar's icon pill draws with).
 */
class CardItem(
    private val clickable: Boolean,
    private val showProgress: Boolean,
    private val icon: HeaderAction?,
    private val color: Long,
    private val title: String?,
    private val leading: @Composable ColumnScope.() -> Unit,
    private val progress: State<Float>,
    private val trailing: HeaderAction?
) : Function3<ColumnScope, Composer, Int, Unit> {

    // The body is a composable lambda: a class can't override invoke as a composable, so invoke
    // runs the lambda with the composer it is given. At run time it is a ComposableLambda, which
    // a cast to a Kotlin function type refuses (its arity check takes the first FunctionN it
    // implements, Function2).
    override fun invoke(scope: ColumnScope, composer: Composer, position: Int) {
        (body as ComposableLambda).invoke(scope, composer, position)
    }

    private val body: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.fillMaxSize()) {
            // Only non-clickable cards pad for the status bar here. The top bar always pads for it
            // on its own.
            Column(
                Modifier.fillMaxSize().then(if (clickable) Modifier else Modifier.statusBarsPadding())
            ) {
                // Keeps the content below the top bar that is drawn over it
                if (!clickable) {
                    Spacer(Modifier.height(FadingTopBarHeight))
                }

                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = Dimens.spacingMedium.dp),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.headlineMedium,
                    )
                }

                leading()
            }

            // The progress value is read on every composition, even when the indicator is hidden,
            // because the top bar colour depends on it.
            if (showProgress) {
                LinearProgressIndicator(progress = { progress.value }, modifier = Modifier.fillMaxWidth())
            }

            // Drawn last in the Box so it sits above the column and the progress indicator.
            if (icon != null) {
                TopBar(
                    backgroundAlpha = progress.value * Color(color.toULong()).alpha,
                    onBackClick = icon.onClick,
                    iconRes = icon.iconRes,
                    actions = { HeaderContent(trailing).invoke(this, currentComposer, 0) },
                )
            }
        }
    }
}
