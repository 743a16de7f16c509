/*
 * Builds the after-session screen in Compose. SessionOverviewScreen gets a Hilt view model and
 * collects its state with the lifecycle. It sends the view model's events and the back press
 * through the navigation coordinator, calls init once, and passes the state and view-model
 * callbacks to SessionOverviewContent. That content stacks a full-screen background, either a
 * loader or the fading-in session content, a top bar whose background alpha follows the shared
 * scroll state, and an optional completed-course popup. QuoteOfTheDay, MoodCheckIn and
 * RatingSection emit their children with no layout of their own, so the caller's container
 * arranges them, and each remote image falls back to a bundled drawable in previews.
 */
package sessionend

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.header.FadingTopBarHeight
import app.header.TextButton
import app.header.TopBarBackground
import app.header.scrollFadingAlpha
import app.loader.LoaderBoxKt
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import components.CloseButton
import components.FavouriteButton
import components.ShareButton
import app.brarivel.R
import app.brarivel.navigation.NavigationCoordinator
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import viewmodel.HandleSideEffect

/**
 * Draws two full-size layers in the caller's parent. The first is the cropped image, with the
 * placeholder colour painted behind it so the area is filled even before the image shows. The
 * second is an overlay box that paints a flat overlay colour and then the theme gradient; the
 * gradient is the later modifier, so it lies on top of the flat colour.
 */
@Composable
fun SessionBackground(imageUrl: String) {
    // Previews can't load remote images, so a bundled drawable is shown instead
    val painter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        rememberAsyncImagePainter(imageUrl, LocalColorHolder.localImageLoader.current as ImageLoader)
    }

    // Background image
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
        contentScale = ContentScale.Crop
    )

    // Dark overlay
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(LocalMoColors.current.overlay.cover.toULong()), RectangleShape)
            .background(LocalMoColors.current.sessionEndOverlay)
    )
}

/**
 * Emits a heading, a full-width image card fixed at 280 dp tall and a share button, with blockTop
 * spacing above the card and the button. The button holds no state of its own and passes taps
 * straight to onShareClick.
 */
@Composable
fun QuoteOfTheDay(
    imageUrl: String,
    onShareClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.meditationOverview_quoteOfTheDay),
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineSmall
    )

    // Quote card
    val painter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        rememberAsyncImagePainter(imageUrl, LocalColorHolder.localImageLoader.current as ImageLoader)
    }
    // The card is clipped before the placeholder background is drawn, so the placeholder colour
    // also takes the rounded card shape instead of showing square corners.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .fillMaxWidth()
            .height(280.dp)
            .clip(SpacingTokens.space16)
            .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
        contentScale = ContentScale.Crop
    )

    // Share button
    TextButton(
        text = stringResource(R.string.base_share),
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .fillMaxWidth(),
        onClick = onShareClick
    )
}

/**
 * The card image and the button both call the same onMoodCheckClick, so either one opens the same
 * flow. The card's height follows its width through aspectRatio: at 300 dp wide it is about 200 dp
 * tall (300 / 1.5019608).
 */
@Composable
fun MoodCheckIn(
    onMoodCheckClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.meditationOverview_writeDownYourMood),
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineSmall
    )

    // Mood checker card
    Image(
        painter = painterResource(R.drawable.img_moodchecker_card),
        contentDescription = null,
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .fillMaxWidth()
            .aspectRatio(1.5019608f)
            .clip(SpacingTokens.space16)
            .clickable { onMoodCheckClick() },
        contentScale = ContentScale.Crop
    )

    // The caption under the card uses titleTop spacing rather than the blockTop used between the
    // larger blocks.
    Text(
        text = stringResource(R.string.moodTracker_title),
        modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        textAlign = TextAlign.Center,
        style = AppTypography.titleMedium
    )

    // Start check-in button
    TextButton(
        text = stringResource(R.string.base_startCheckIn),
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .fillMaxWidth(),
        onClick = onMoodCheckClick
    )
}

/**
 * Emits a thumbnail, the session title, an optional set title, five stars and a rate button. The
 * stars and the button only act while isShowRatingButton is true. Once it is false, the stars
 * become display-only and the button is removed, so the section shows a fixed rating.
 */
@Composable
fun RatingSection(
    state: SessionEndState,
    ratingBlock: RatingBlock,
    onRatingStarClick: (Int) -> Unit,
    onRatingButtonClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.meditationOverview_velteLin),
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineSmall
    )

    // Session thumbnail
    val painter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        rememberAsyncImagePainter(state.imageUrl, LocalColorHolder.localImageLoader.current as ImageLoader)
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .size(48.dp)
            .clip(SpacingTokens.space8)
            .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
        contentScale = ContentScale.Crop
    )

    Text(
        text = state.sessionTitle,
        modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        textAlign = TextAlign.Center,
        style = AppTypography.titleMedium
    )

    // The set title is emitted only when it is non-null, and its padding belongs to the Text, so a
    // null value leaves no gap.
    state.setTitle?.let { setTitle ->
        Text(
            text = setTitle,
            modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMedium
        )
    }

    // Star rating
    Row(
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // There are always five stars, whatever the rating: a rating of zero or less leaves all of
        // them outlined, and five or more fills all of them.
        for (index in 0 until 5) {
            // A star is filled when its zero-based index is below the rating, so a rating of 3
            // fills indices 0, 1 and 2 and leaves 3 and 4 outlined.
            val (starPainter, tint) = if (index < ratingBlock.rating) {
                painterResource(R.drawable.ic_star_filled) to Color(LocalMoColors.current.icons.primary.toULong())
            } else {
                painterResource(R.drawable.ic_star_outline) to Color(LocalMoColors.current.icons.tertiary.toULong())
            }
            // Stars react to taps only while the rating can still be submitted
            val clickModifier = if (ratingBlock.isShowRatingButton) {
                // With the indication set to null, a tap shows no ripple. The callback receives
                // the star count, so tapping the third star sends 3.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onRatingStarClick(index + 1) }
            } else {
                Modifier
            }
            Icon(
                painter = starPainter,
                contentDescription = null,
                modifier = Modifier.size(40.dp).then(clickModifier),
                tint = tint
            )
        }
    }

    // Rate button
    if (ratingBlock.isShowRatingButton) {
        TextButton(
            text = stringResource(R.string.meditationOverview_rate),
            modifier = Modifier
                .padding(top = Dimens.spacingMedium.dp)
                .fillMaxWidth(),
            onClick = onRatingButtonClick
        )
    }
}

/**
 * Connects the view model to the stateless content. Every callback except mood check goes to the
 * view model, and navigation happens through events that the navigator handles with the activity.
 */
@Composable
fun SessionOverviewScreen(
    navigator: NavigationCoordinator,
    onFinish: () -> Unit
) {
    // If the context is not a FragmentActivity, the function returns before it creates the view
    // model, so nothing is drawn. The activity is needed by the navigator calls below.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel: SessionEndViewModel = hiltViewModel()
    // State is collected only while the lifecycle is at least started, so updates that arrive in
    // the background show up when the screen resumes.
    val state by viewModel.collectAsStateWithLifecycle()

    // Events sent by the view model
    HandleSideEffect(viewModel.sideEffects) { event ->
        handleSessionEndEffect(event as SessionEndEffect, navigator, activity, viewModel, onFinish)
    }

    // Handle back press
    BackHandler(enabled = true) {
        // Back always goes through the same handler as the close button, so system back never
        // leaves the screen directly; the view model decides what happens next.
        viewModel.onCloseClick()
    }

    // Because the key is Unit, init runs once when the screen enters composition, not on every
    // recomposition or state change.
    LaunchedEffect(Unit) {
        viewModel.init()
    }

    SessionOverviewContent(
        state = state,
        onCloseClick = viewModel::onCloseClick,
        onMoodCheckClick = { NavigationCoordinator.showSheet(activity) },
        onShareClick = viewModel::onShareClick,
        onShareSessionClick = viewModel::onShareSessionClick,
        onGuestPassClick = viewModel::onGuestPassClick,
        onFavouriteClick = viewModel::onFavouriteClick,
        onRatingStarClick = viewModel::onRatingStarClick,
        onRatingButtonClick = viewModel::onRatingButtonClick,
        onWriteReviewClick = viewModel::onWriteReviewClick,
        onCompletedCourseShareClick = viewModel::onCompletedCourseShareClick,
        onCompletedCourseNotNowClick = viewModel::onCompletedCourseNotNowClick,
        onCompletedCoursePopupDismiss = viewModel::onCompletedCoursePopupDismiss
    )
}

/**
 * Holds no state except the scroll position. Box children draw in order, so the background is
 * lowest, then the loader or content, then the top bar background, then the buttons, with the
 * popup on top of everything.
 */
@Composable
fun SessionOverviewContent(
    state: SessionEndState,
    onCloseClick: () -> Unit,
    onMoodCheckClick: () -> Unit,
    onShareClick: () -> Unit,
    onShareSessionClick: () -> Unit,
    onGuestPassClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onRatingStarClick: (Int) -> Unit,
    onRatingButtonClick: () -> Unit,
    onWriteReviewClick: () -> Unit,
    onCompletedCourseShareClick: () -> Unit,
    onCompletedCourseNotNowClick: () -> Unit,
    onCompletedCoursePopupDismiss: () -> Unit
) {
    // The scroll state is created here instead of inside the content, so the same scroll position
    // also drives the top bar's background alpha.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background, RectangleShape)
    ) {
        SessionBackground(state.imageUrl)

        // Loading state
        val isLoading = state.isLoading
        if (isLoading) {
            LoaderBoxKt.LoaderBox(0, 1, currentComposer, null)
        }

        // The loader and the content share one slot: the content fades in once loading ends, and
        // it is not composed while isLoading is true.
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn()
        ) {
            AfterSessionContent(
                scrollState = scrollState,
                state = state,
                onMoodCheckClick = onMoodCheckClick,
                onGuestPassClick = onGuestPassClick,
                onWriteReviewClick = onWriteReviewClick,
                onRatingStarClick = onRatingStarClick,
                onRatingButtonClick = onRatingButtonClick,
                onShareClick = onShareClick
            )
        }

        // Top bar background fades in as the content scrolls
        TopBarBackground(scrollFadingAlpha(scrollState))

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(FadingTopBarHeight)
                .padding(horizontal = Dimens.spacingLarge.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The close button is always shown, even while loading, so the user can leave before
            // the state arrives.
            CloseButton(onClick = onCloseClick)

            // Favourite and share buttons
            if (state.canFavoriteAndShare && !isLoading) {
                // Favourite and share stay hidden while loading as well as when
                // canFavoriteAndShare is false, so neither can be tapped before the session data
                // is there.
                Row {
                    FavouriteButton(state.isFavourite, onFavouriteClick)
                    ShareButton(onShareSessionClick)
                }
            }
        }

        // Completed course popup
        state.completedCourse?.let { course ->
            CompletedCoursePopup(
                completedCourse = course,
                isVisible = state.isCompletedCoursePopupVisible,
                onShareClick = onCompletedCourseShareClick,
                onNotNowClick = onCompletedCourseNotNowClick,
                onDismiss = onCompletedCoursePopupDismiss
            )
        }
    }
}
