/*
 * Draws one carousel page: a square illustration at the top, then a centered title and subtitle
 * below it, all read from the screen state by page index. Two equal weighted spacers share the
 * leftover height, so the text block sits midway between the image and the bottom edge.
 */
package benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import app.theme.LocalMoColors

@Composable
fun MoodBenefitsPagerContent(
    state: MoodBenefitsScreenState,
    page: Int,
) {
    // Called from a pager whose count is pages.size, so page stays within the list's bounds.
    val screen = state.pages[page]
    Box {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Width is capped at 320dp and aspectRatio(1f) makes the height match: 360dp of room
            // gives a 320x320 image and 280dp gives 280x280. The null description leaves the image
            // out of accessibility.
            Image(
                painter = painterResource(screen.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingMedium.dp)
                    .widthIn(max = 320.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
            )
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = screen.title.asString(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleLarge,
                )
                Spacer(modifier = Modifier.height(Dimens.spacingLarge.dp))
                Text(
                    text = screen.subtitle.asString(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyLarge,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
