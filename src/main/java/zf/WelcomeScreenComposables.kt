/*
 * Supplies the welcome screen body as a BoxWithConstraints lambda: an illustration, then a
 * centered title and subtitle, laid out by WelcomeLayoutMeasurePolicy. The box's maximum height
 * goes to the policy, so spare space is spread around the two blocks. Vertical scrolling and a
 * bottom inset cover screens too short for the minimum gaps.
 */
package zf

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.brarivel.R
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalMoColors
import ui.theme.insetsPadding

/**
 * Keeps the lambda as a single object-level value, so callers all share one instance.
 */
internal object WelcomeScreenComposables {
    /**
     * Height is read from the box's constraints rather than inside the Layout, because
     * verticalScroll measures its content with unbounded height. remember rebuilds the policy only
     * when availableHeight changes.
     */
    val contentLambda: @Composable (BoxWithConstraintsScope.() -> Unit) = {
        val availableHeight = constraints.maxHeight
        Layout(
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_welcome_screen),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.horizontalPadding),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Title and subtitle share one Column, so the policy treats them as a single
                    // child. Their itemSpacing stays fixed while the outer gaps grow or shrink.
                    Text(
                        text = stringResource(id = R.string.login_firstscreen_title),
                        style = AppTypography.headlineMedium,
                        color = LocalMoColors.current.textColors.primary,
                    )
                    // The subtitle also centers its own lines; the title relies only on the
                    // Column's horizontal centering.
                    Text(
                        text = stringResource(id = R.string.login_firstscreen_subtitle),
                        style = AppTypography.subtitleRegular,
                        color = LocalMoColors.current.textColors.primary,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            modifier = Modifier
                .insetsPadding(WindowInsetsSides.Bottom)
                .verticalScroll(rememberScrollState()),
            measurePolicy = remember(availableHeight) { WelcomeLayoutMeasurePolicy(availableHeight) },
        )
    }
}
