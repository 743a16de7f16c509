/*
 * Holds the fixed composable lambdas that GuestPassScreen plugs into its layout: the scrolling
 * subtitle-and-illustration body for a BoxWithConstraints, the share and close icons, and an
 * auto-sizing one-line button label. Each lambda is a val of an object, so the same instance is
 * passed on every recomposition. Colours come from LocalMoColors and text styles from
 * AppTypography, so they follow the theme the caller provides.
 */
package guestpass

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

object GuestPassComposables {

    /**
     * maxHeight comes from the BoxWithConstraintsScope receiver, so this lambda can only run as
     * BoxWithConstraints content.
     */
    val boxWithConstraintsContent: @Composable BoxWithConstraintsScope.() -> Unit = {

        // Scrollable, but at least as tall as the space the box offers
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .heightIn(min = maxHeight)
                .padding(horizontal = Dimens.spacingMedium.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The top padding adds to the gap that SpaceEvenly leaves above the subtitle.
            Text(
                text = stringResource(R.string.referral_subtitle),
                modifier = Modifier
                    .padding(top = Dimens.spacingMedium.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.bodyLarge,
            )

            // The image fills the column width, and ContentScale.Fit scales the drawable to that
            // width while keeping its aspect ratio. It has no content description, so
            // accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.img_guest_pass),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )

            // This is a zero-size third child. SpaceEvenly puts equal gaps before, between and
            // after the children, so the space below the image becomes two gaps instead of one.
            Spacer(modifier = Modifier)
        }
    }

    /**
     * Color.Unspecified leaves the drawable's own colours untinted. The Spacer after the icon
     * keeps a gap of iconSpacing after it.
     */
    val shareIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_share),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(Dimens.spacingLarge.dp))
    }

    /**
     * The label stays on one line. Step-based auto-size shrinks it from the buttonText font size
     * down to buttonTextMinFontSize until it fits. The theme colour is merged into a copy of the
     * style.
     */
    val buttonTextContent: @Composable () -> Unit = {
        BasicText(
            text = stringResource(id = R.string.referral_aftersession_unit_button),
            modifier = Modifier
                .offset(y = GuestPassDimens.buttonTextOffset)
                .padding(start = GuestPassDimens.buttonTextStartPadding, end = GuestPassDimens.buttonTextEndPadding),
            style = AppTypography.buttonText.copy(color = Color(LocalMoColors.current.textColors.primary.toULong())),
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(
                minFontSize = GuestPassDimens.buttonTextMinFontSize,
                maxFontSize = AppTypography.buttonText.fontSize,
            ),
        )
    }

    /**
     * This is the untinted close drawable for the top bar's IconButton.
     */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_app_bar_close),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
