/*
 * Lays out the post-session screen as one horizontally centred, vertically scrolling column driven
 * by state. Optional sections appear only when their state field is non-null or set: streak,
 * session info, meditated-with-you count, review, rating, daily quote and guest pass. Separator
 * images divide them, and the callback objects are not used here but passed straight through to
 * the section composables that handle clicks.
 */
package sessionend

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import app.brarivel.R

import java.text.NumberFormat

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.header.FadingTopBarHeight
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

/**
 * scrollState drives the column's scroll position; the callbacks go to the sections that handle
 * the clicks.
 */
@Composable
fun AfterSessionContent(
        scrollState: ScrollState,
        state: SessionEndState,
        onMoodCheckClick: () -> Unit,
        onGuestPassClick: () -> Unit,
        onWriteReviewClick: () -> Unit,
        onRatingStarClick: (Int) -> Unit,
        onRatingButtonClick: () -> Unit,
        onShareClick: () -> Unit) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium.dp).verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the streak line adds status-bar and header padding, so when it is absent the
            // next section starts at the top without that offset.
            if ( state.streakInfo != null) {
                val title = state.title.asString()
                // streakInfo is both the plural count and the first format argument, with the
                // title second, e.g. 5 selects the plural for 5 and fills in "5".
                Text(
                    text = pluralStringResource(R.plurals.aftersession_youpracticeddays, state.streakInfo,
                        state.streakInfo, title),
                    modifier = Modifier.statusBarsPadding().padding(top = FadingTopBarHeight + Dimens.spacingMedium.dp),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyLarge,
                )
            }
            state.sessionInfo?.let { it ->
                var text = String.format(stringResource(it.sessionInfoRes!!), it.sessionName)
                // Avoid a doubled full stop when the session name already ends with punctuation
                val lastChar = it.sessionName.lastOrNull()
                // E.g. name "Calm?" in "You finished %s." formats to "You finished Calm?." and
                // loses the final full stop.
                if ((lastChar == '.' || lastChar == '?' || lastChar == '!') && text.endsWith(".")) {
                    text = text.dropLast(1)
                }
                // The styled span starts at the first occurrence of the name in the formatted text
                // and covers its length.
                val nameStart = text.indexOf(it.sessionName)
                Text(
                    text = buildAnnotatedString {
                        append(text)
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), nameStart, nameStart + it.sessionName.length)
                    },
                    modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyMedium,
                )
            }
            state.meditatedWithYou?.let { it ->

                val resources = LocalContext.current.resources
                // Digits use the first configured locale, e.g. 12345 becomes "12,345" in an
                // English locale.
                val numberFormat: NumberFormat = NumberFormat.getInstance(resources.configuration.locales.get(0))
                val formatedValue: String = numberFormat.format(it)
                // The plural form is chosen from the raw count, not the formatted string.
                val peoplePlural = resources.getQuantityString(R.plurals.people_plural, it)
                val meditatedWithYouText = stringResource(R.string.meditationOverview_headerMeditatedWithYou)
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(formatedValue)
                        }
                        // Only the number is styled; the plural word and phrase follow unstyled,
                        // separated by spaces.
                        append(" $peoplePlural $meditatedWithYouText")
                    },
                    modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyMedium,
                )

            }

            Image(
                painter = painterResource(R.drawable.meditation_end_separator),
                contentDescription = null,
                modifier = Modifier.padding(vertical = Dimens.spacingMedium.dp),
            )
            // The review section sits above its own separator, unlike the later sections, so
            // the mood check-in always follows a separator.
            state.reviewBlock?.let { it ->
                showReviewSection(it, onWriteReviewClick)
                Image(
                    painter = painterResource(R.drawable.meditation_end_separator),
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = Dimens.spacingMedium.dp),
                )
            }

            // The mood check-in is the only section always shown.
            MoodCheckIn(onMoodCheckClick)

            // Rating, quote and guest pass each draw their separator first, so none appears when a
            // section is absent.
            state.ratingBlock?.let {
                Image(
                    painter = painterResource(R.drawable.meditation_end_separator),
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = Dimens.spacingMedium.dp),
                )
                // RatingSection gets the whole state plus the rating block, with the star and
                // button callbacks passed through.
                RatingSection(state, it, onRatingStarClick, onRatingButtonClick)
            }


            state.dailyQuoteUrl?.let { it ->

                Image(
                    painter = painterResource(R.drawable.meditation_end_separator),
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = Dimens.spacingMedium.dp),
                )
                // The quote URL and the share callback go to QuoteOfTheDay.
                QuoteOfTheDay(it, onShareClick)
            }

            if (state.isGuestPassAvailable) {

                    Image(
                        painter = painterResource(R.drawable.meditation_end_separator),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = Dimens.spacingMedium.dp),
                    )
                    // The guest-pass flag shows the invite-friends block, whose image and button
                    // both open the guest pass.
                    InviteFriendsSection.inviteFriendsSection(onGuestPassClick, currentComposer, 0)
            }

            // Navigation-bar inset plus bottomSpacing keeps the last section scrollable clear of
            // the system bar.
            Spacer(modifier = Modifier.navigationBarsPadding().height(Dimens.spacingXLarge.dp))
        }
   }
