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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

private val AvatarSize = 160.dp
private val AvatarSpacing = 24.dp

/** The narrator's round picture, over the placeholder colour while it loads. */
@Composable
fun DictorImage(avatar: String) {
    Image(
        painter = rememberAsyncImagePainter(avatar, LocalColorHolder.localImageLoader.current as ImageLoader),
        contentDescription = null,
        modifier = Modifier
            .size(AvatarSize)
            .clip(CircleShape)
            .background(LocalMoColors.current.coverPlaceholder),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun SyriTecLayout(state: SyriTecState) {
    BoxWithConstraints {
        val tabsStyle = LocalMoColors.current
        val viewportHeight = maxHeight
        // Read inside BoxWithConstraints so both texts share one color from the current tabs
        // style.
        val textColor = Color(tabsStyle.textColors.primary.toULong())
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
                        .heightIn(min = viewportHeight)
                        .padding(horizontal = Dimens.spacingMedium.dp, vertical = Dimens.spacingXLarge.dp),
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
                Spacer(Modifier.height(Dimens.spacingMedium.dp))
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
