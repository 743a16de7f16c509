/*
 * Builds the session-end screen in Jetpack Compose. sessionEndScreen gets a Hilt ViewModel,
 * collects its state and routes its one-off events to onSessionEndEvent. It also forwards back
 * presses and the first display of the screen to the ViewModel, then hands the state and ViewModel
 * method references to sessionEndContent. sessionEndContent keeps only its scroll position as
 * local state and stacks the layers: a background, then a loader or a scrolling column, then a
 * scrim and a row of top pills whose opacity follows the scroll. Every remote image loads through
 * the shared image loader, except in inspection mode, where the bundled player_bg drawable is used
 * so previews render.
 */
package app.brarivel.sessionend

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import coil.compose.rememberAsyncImagePainter
import components.ButtonPillDefaults
import components.ButtonsScrim
import app.ui.components.ClickableText
import components.CloseButtonPill
import components.FavouriteButtonPill
import components.ShareButtonPill
import events.ObserveEvents
import app.loader.LoaderBox
import glide.AppNavigator
import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import theme.LocalImageLoader
import theme.LocalMoColors

@Composable
fun sessionEndScreen(
    navigator: AppNavigator,
    onClose: () -> Unit,
) {
    // If the hosting context is not a FragmentActivity, the function returns at once, so nothing
    // is drawn and no handlers or effects are registered; the activity is needed for event
    // handling and for opening mood check-in.
    val activity = LocalContext.current as? FragmentActivity ?: return

    val viewModel: SessionEndViewModel = hiltViewModel()
    // Each state the ViewModel emits triggers a recomposition of the content below.
    val state by viewModel.state.collectAsState()

    // ViewModel events go to onSessionEndEvent together with the navigator, activity, ViewModel
    // and onClose; onClose is used nowhere else here, so closing always passes through this event
    // path.
    ObserveEvents(viewModel) { event ->
        onSessionEndEvent(event, navigator, activity, viewModel, onClose)
    }

    // The handler is always enabled while the screen is composed, so a system back press takes the
    // same onCloseClick route as the close pill.
    BackHandler(true) { viewModel.onCloseClick() }

    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
    }

    // Mood check-in is the only action handled directly with the navigator and activity; every
    // other action is a ViewModel method.
    sessionEndContent(
        state = state,
        onCloseClick = viewModel::onCloseClick,
        onMoodCheckIn = { navigator.openMoodCheckIn(activity) },
        onShare = viewModel::onShareClick,
        onShareSession = viewModel::onShareSessionClick,
        onFavourite = viewModel::onFavouriteClick,
        onRatingStar = viewModel::onRatingStarClick,
        onRatingButton = viewModel::onRatingButtonClick,
    )
}

/**
 * Full-bleed session-end UI; takes plain state and actions instead of the ViewModel.
 */
@Composable
fun sessionEndContent(
    state: SessionEndState,
    onCloseClick: () -> Unit,
    onMoodCheckIn: () -> Unit,
    onShare: () -> Unit,
    onShareSession: () -> Unit,
    onFavourite: () -> Unit,
    onRatingStar: (Int) -> Unit,
    onRatingButton: () -> Unit,
) {
    // This scroll state is shared by the scrolling column and the pill-alpha calculation below.
    val scrollState = rememberScrollState()

    // Alpha of the top button pills, driven by the scroll position.
    val showButtonPills by remember { derivedStateOf { scrollState.value > 0 } }
    // derivedStateOf only changes when the scroll offset crosses zero, so the pills fade over 200
    // ms: at offset 0 the target is 0f, and at offset 1 or more it is 1f.
    val buttonPillsAlpha by animateFloatAsState(
        targetValue = if (showButtonPills) 1f else 0f,
        animationSpec = tween(200),
        label = "sessionEndButtonPills",
    )

    // Children draw in declaration order, each over the last: background, loader, content, scrim,
    // then the pill row on top.
    Box(modifier = Modifier.fillMaxSize().background(LocalMoColors.current.screenBackground)) {
        showBackground(imageUrl = state.imageUrl)

        val isLoading = state.isLoading
        // The loader and the content column are exclusive; when isLoading turns false, the loader
        // leaves and the column fades in.
        if (isLoading) {
            LoaderBox()
        }

        AnimatedVisibility(visible = !isLoading, enter = fadeIn()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = Dimens.screenHorizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Fixed order inside the column: mood check-in card, rating section, then the
                // quote of the day.
                moodCheckInCard(onMoodCheckIn = onMoodCheckIn)
                ratingSection(
                    state = state,
                    rating = state.rating,
                    onRatingStarClick = onRatingStar,
                    onRatingButton = onRatingButton,
                )
                quoteOfTheDay(
                    imageUrl = state.quoteImageUrl,
                    onShare = onShare,
                )
            }
        }

        // The scrim uses the same alpha as the pills, so it only shows once the column has
        // scrolled.
        ButtonsScrim(buttonPillsAlpha)

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(ButtonPillDefaults.height)
                .padding(horizontal = Dimens.screenHorizontalPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The close pill is composed in every state, including loading, so it is present even
            // before content appears.
            CloseButtonPill(onCloseClick, alpha = buttonPillsAlpha)
            // Favourite and share pills are composed only when the state allows them and loading
            // has finished.
            if (state.canFavoriteAndShare && !isLoading) {
                Row {
                    FavouriteButtonPill(state.isFavourite, onFavourite, alpha = buttonPillsAlpha)
                    ShareButtonPill(onShareSession, alpha = buttonPillsAlpha)
                }
            }
        }
    }
}

@Composable
fun quoteOfTheDay(
    imageUrl: String,
    onShare: () -> Unit,
) {
    Text(
        text = stringResource(R.string.meditationOverview_quoteOfTheDay),
        color = LocalMoColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.headlineMedium
    )

    // Inspection mode swaps the remote quote image for the bundled drawable.
    val painter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        rememberAsyncImagePainter(imageUrl, LocalImageLoader.current)
    }
    Image(
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .padding(top = Dimens.blockSpacing)
            .fillMaxWidth()
            .height(280.dp)
            .clip(AppShapes.quoteImage)
            .background(LocalMoColors.current.coverPlaceholder)
    )
    // A transparent-background text button that calls onShare.
    ClickableText(
        stringResource(R.string.base_share),
        Modifier.padding(top = Dimens.blockSpacing).fillMaxWidth(),
        Color.Transparent,
        onShare
    )
}

@Composable
fun moodCheckInCard(
    onMoodCheckIn: () -> Unit,
) {
    val colors = LocalMoColors.current
    Text(
        text = stringResource(R.string.meditationOverview_writeDownYourMood),
        color = colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.headlineMedium
    )

    // The aspect ratio sets the card height from its width, so 300 dp of width gives about 199.7
    // dp of height; clipping comes before clickable, so the tap area and indication follow the
    // card shape.
    val cardModifier = Modifier
        .padding(top = Dimens.blockSpacing)
        .fillMaxWidth()
        .aspectRatio(1.5019608f)
        .clip(AppShapes.moodCard)
        .clickable { onMoodCheckIn() }
    // Both the card image and the start-check-in text below call the same onMoodCheckIn.
    Image(
        painter = painterResource(R.drawable.img_moodchecker_card),
        contentDescription = null,
        modifier = cardModifier,
        contentScale = ContentScale.Crop
    )
    Text(
        text = stringResource(R.string.moodTracker_title),
        modifier = Modifier.padding(top = Dimens.titleSpacing),
        color = colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.titleLarge
    )
    ClickableText(
        stringResource(R.string.base_startCheckIn),
        Modifier.padding(top = Dimens.blockSpacing).fillMaxWidth(),
        Color.Transparent,
        onMoodCheckIn
    )
}

/**
 * The rating is passed separately from state, but the only caller shown passes state.rating.
 */
@Composable
fun ratingSection(
    state: SessionEndState,
    rating: RatingState,
    onRatingStarClick: (Int) -> Unit,
    onRatingButton: () -> Unit,
) {
    val colors = LocalMoColors.current
    Text(
        text = stringResource(R.string.meditationOverview_velteLin),
        color = colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.headlineMedium
    )
    val painter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        // The small cover uses the same image URL as the full-screen background.
        rememberAsyncImagePainter(state.imageUrl, LocalImageLoader.current)
    }
    Image(
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .padding(top = Dimens.blockSpacing)
            .size(48.dp)
            .clip(AppShapes.cover)
            .background(colors.coverPlaceholder)
    )
    Text(
        text = state.title,
        modifier = Modifier.padding(top = Dimens.sessionTitleSpacing),
        color = colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.titleLarge
    )
    // The set title line is only composed when setTitle is non-null.
    state.setTitle?.let { setTitle ->
        Text(
            text = setTitle,
            modifier = Modifier.padding(top = Dimens.subtitleSpacing),
            color = colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.labelMedium
        )
    }

    Row(
        modifier = Modifier.padding(top = Dimens.blockSpacing).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Always draws five stars with 0-based indices; a star is filled when its index is below
        // rating.rating, so a rating of 3 fills indices 0, 1 and 2 and leaves 3 and 4 outlined, a
        // rating of 0 or less fills none, and above 5 fills all.
        repeat(5) { index ->
            val (starPainter, starTint) = if (index < rating.rating) {
                painterResource(R.drawable.ic_star_filled) to LocalMoColors.current.stars.filled
            } else {
                painterResource(R.drawable.ic_star_outline) to LocalMoColors.current.stars.empty
            }
            // Stars only react to taps while the session can still be rated.
            val clickModifier = if (rating.showRating) {
                // Indication is null, so taps show no ripple; the index passed on is 0-based, so
                // tapping the third star sends 2.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onRatingStarClick(index) }
                )
            } else {
                Modifier
            }
            Icon(
                starPainter,
                null,
                Modifier.size(40.dp).then(clickModifier),
                starTint
            )
        }
    }
    // The rate button appears under the same showRating condition that makes the stars tappable.
    if (rating.showRating) {
        ClickableText(
            stringResource(R.string.meditationOverview_rate),
            Modifier.padding(top = Dimens.blockSpacing).fillMaxWidth(),
            Color.Transparent,
            onRatingButton
        )
    }
}

/**
 * Shows the session-end background: the session cover, or the bundled `player_bg`
 * drawable in inspection mode, under an overlay.
 */
@Composable
fun showBackground(imageUrl: String) {
    val bgPainter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        rememberAsyncImagePainter(imageUrl, LocalImageLoader.current)
    }
    // The placeholder colour is drawn behind the image, so it shows wherever the painter draws
    // nothing, such as before the image arrives.
    Image(
        painter = bgPainter,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().background(LocalMoColors.current.coverPlaceholder),
        contentScale = ContentScale.Crop
    )

    // The overlay colour is drawn first, then the gradient over it, and both cover the background
    // image to keep the content above readable.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.backgrounds.overlay)
            .background(LocalMoColors.current.overlayGradient)
    )
}
