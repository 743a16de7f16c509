/*
 * Lays out the dictor info screen as a vertically scrolling, horizontally centered stack of
 * avatar, name and description, with both texts in the tabs style's primary text color.
 * BoxWithConstraints supplies the available height so the inner column can be at least one
 * viewport tall. This centers short content vertically and lets long descriptions scroll.
 */
package selvator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTypography
import app.theme.Dimens
import theme.LocalTabsStyle
import theme.Paddings

@Composable
fun SyriTecLayout(state: SyriTecState) {
    BoxWithConstraints {
        val tabsStyle = LocalTabsStyle.current
        // Read inside BoxWithConstraints so both texts share one color from the current tabs
        // style.
        val textColor = tabsStyle.textColors.primary
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
        ) {
            // Minimum height equals the viewport: with 600dp available and 400dp of content the
            // column stays 600dp and centers it, while with 900dp of content it grows and the
            // outer scroll takes over.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = maxHeight)
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Paddings.vertical),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DictorImage(avatar = state.avatar)
                Spacer(Modifier.height(AvatarSpacing))
                Text(
                    text = state.name,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.displayMedium,
                )
                Spacer(Modifier.height(Dimens.spacingMedium))
                Text(
                    text = state.description,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleLarge,
                )
            }
        }
    }
}
