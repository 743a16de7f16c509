/*
 * Draws a content card: CourseCard picks image dimensions from the card's display type, loads the
 * image through the shared image loader, and lays an optional status pill and corner label over
 * it, with title, subtitle and type text below. StatusIcon and BadgeText draw those overlays and
 * take their colours from LocalMoColors. The image and the text column both call onCardClick with
 * the card id. The text column also forwards its presses into the image's interaction source, so a
 * single ripple appears on the image whichever part is tapped.
 */
package app.header

import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.brarivel.navigation.UiText
import app.content.Badge
import app.content.BadgeIcon
import app.content.CardDisplayType
import app.content.CardLabel
import app.content.ContentCard
import app.brarivel.R
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.ImageRequestKt
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import coil.ImageLoader
import theme.Spacing as ComponentSpacing
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch

/**
 * Draws a pill of fixed statusHeight holding at most one icon, then the badge text if there is
 * any. When isSolved is true, a check mark replaces the badge icon unless the badge is locked, so
 * a locked item keeps its lock even when finished.
 */
@Composable
fun StatusIcon(
    modifier: Modifier,
    badge: Badge,
    isSolved: Boolean
) {
    val style = LocalMoColors.current
    Row(
        modifier = modifier
            .height(CardItem.statusHeight)
            .background(
                color = Color(style.card.badgeBackground.toULong()),
                shape = CircleShape
            )
            .padding(horizontal = ComponentSpacing.s),
        horizontalArrangement = Arrangement.spacedBy(ComponentSpacing.xxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isSolved && badge.icon != BadgeIcon.LOCKED) {
            Icon(
                painter = painterResource(R.drawable.ic_check_circle_12),
                contentDescription = null,
                modifier = Modifier,
                tint = Color(style.card.badgeCompletedIcon.toULong())
            )
        } else {
            // With no badge icon and no check mark, only the text is drawn; if both icon and text
            // are null the pill is still laid out, empty.
            badge.icon?.let { icon ->
                val iconRes = when (icon) {
                    BadgeIcon.LOCKED -> R.drawable.ic_lock
                    BadgeIcon.PLAY -> R.drawable.ic_play_card
                    BadgeIcon.ARTICLE -> R.drawable.ic_book
                }
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color(style.card.badgeIcon.toULong())
                )
            }
        }
        badge.text?.let {
            Text(
                text = it.asString(),
                color = Color(style.textColors.primary.toULong()),
                style = AppTypography.bodyMedium
            )
        }
    }
}
/**
 * Shows a CardLabel as one pill of text. The text, the background and the text colour are each
 * chosen by a separate when. The first two have no else and list every label, while the colour
 * when falls back to the primary text colour for NewLabel and ComingSoon.
 */
@Composable
fun BadgeText(
    modifier: Modifier,
    label: CardLabel
) {
    val text: UiText = when (label) {
        is CardLabel.Date -> label.text
        // NewLabel and SeenNewLabel show the same string and differ only in their background and
        // text colours below.
        CardLabel.New, CardLabel.SeenNew -> UiText.EmojiIcon(R.string.base_new)
        CardLabel.ComingSoon -> UiText.EmojiIcon(R.string.base_comingSoon)
    }
    val bgColor = when (label) {
        is CardLabel.Date -> Color(LocalMoColors.current.card.labelDateBackground.toULong())
        CardLabel.New -> Color(LocalMoColors.current.card.labelNewBackground.toULong())
        CardLabel.SeenNew -> Color(LocalMoColors.current.card.labelSeenNewBackground.toULong())
        CardLabel.ComingSoon -> Color(LocalMoColors.current.card.labelSoonBackground.toULong())
    }
    val color = when (label) {
        is CardLabel.Date -> Color(LocalMoColors.current.card.labelDateTextColor.toULong())
        CardLabel.SeenNew -> Color(LocalMoColors.current.card.labelSeenNewTextColor.toULong())
        else -> Color(LocalMoColors.current.textColors.primary.toULong())
    }
    Text(
        text = text.asString(),
        modifier = modifier
            .height(CardItem.labelHeight)
            .background(
                color = bgColor,
                shape = CircleShape
            )
            .padding(horizontal = ComponentSpacing.s)
            .wrapContentSize(),
        color = color,
        style = AppTypography.overlineText
    )
}
/**
 * Builds one card: a clipped image box with overlays, then a text column. textAlign applies to all
 * three text lines, and onCardClick receives card.id from both the image and the text.
 */
@Composable
fun CourseCard(
    card: ContentCard,
    textAlign: TextAlign = TextAlign.Start,
    onCardClick: (Parcelable) -> Unit
) {
    val imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader
    CompositionLocalProvider {
        // Keyed on card.size, so the spec is rebuilt only when the display type changes.
        // BANNER_HORIZONTAL gives a fixed 275 by 185 dp image, while BANNER_VERTICAL fixes only
        // the height and takes its width from the parent.
        val dimensions = remember(card.size) {
            when (card.size) {
                CardDisplayType.BANNER_VERTICAL -> CardImageSpec(null, 228.dp)
                CardDisplayType.BANNER_HORIZONTAL -> CardImageSpec(275.dp, 185.dp)
                CardDisplayType.BANNER_SQUARE -> CardImageSpec(185.dp, 185.dp)
                CardDisplayType.COLLECTION_FAVORITE_VERTICAL -> CardImageSpec(148.dp, 148.dp)
                CardDisplayType.COLLECTION_FAVORITE_HORIZONTAL -> CardImageSpec(220.dp, 148.dp)
                CardDisplayType.COLLECTION_FAVORITE_SQUARE -> CardImageSpec(131.dp, 131.dp)
                // The two COLLECTION types fix neither width nor height, so the image size comes
                // from the parent width and the ratio.
                CardDisplayType.COLLECTION_VERTICAL -> CardImageSpec(null, null, 1.0f)
                CardDisplayType.COLLECTION_HORIZONTAL -> CardImageSpec(null, null, 0.7105263f)
                else -> CardImageSpec(null, null, 1.0f)
            }
        }
        // A fixed width pins the whole card, text included, to that width. Otherwise the card
        // fills the parent, and the image's own modifier then works from that width.
        val columnModifier = dimensions.fixedWidth?.let { Modifier.width(it) } ?: Modifier.fillMaxWidth()
        Column(
            modifier = columnModifier
        ) {
            val request = ImageRequestKt.rememberImageRequest(card.image, currentComposer)
            val painter = rememberAsyncImagePainter(
                model = request,
                imageLoader = imageLoader,
                contentScale = ContentScale.Crop
            )
            // There are three cases: both sizes fixed, height only with the full width, or
            // neither, where the height comes from the aspect ratio.
            val modifier = if (dimensions.fixedWidth != null && dimensions.height != null) {
                Modifier.size(dimensions.fixedWidth, dimensions.height)
            } else if (dimensions.height != null) {
                Modifier
                    .fillMaxWidth()
                    .height(dimensions.height)
            } else {
                // aspectRatio is width over height. At a width of 270 dp, the ratio 0.7105263
                // gives an image 380 dp tall, and 1.0 gives a square.
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(dimensions.aspectRatio)
            }
            // Shared by the image's clickable and the text column's gesture handler, so a press on
            // either shows the same ripple on the image.
            val interactionSource = remember { MutableInteractionSource() }
            val coroutineScope = rememberCoroutineScope()
            // Holds the image's centre in local pixels and is rewritten on every layout pass. For
            // a 300 by 200 px box it holds (150, 100).
            val pressPosition = remember { mutableStateOf(Offset.Zero) }
            Box(
                modifier = modifier
                    .clip(SpacingTokens.space16)
                    .background(LocalMoColors.current.coverPlaceholder)
                    // Ripple origin for taps on the text below the image
                    .onGloballyPositioned { coordinates ->
                        pressPosition.value =
                            Offset(coordinates.size.width / 2f, coordinates.size.height / 2f)
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        enabled = card.enabled,
                        onClick = { onCardClick(card.payload) }
                    )
            ) {
                // The image reuses the size modifier, so it covers the same area as the box it
                // sits in.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier.clip(SpacingTokens.space16),
                    contentScale = ContentScale.Crop
                )
                // Inactive cards get a tinted overlay drawn over the image. Clicking is controlled
                // only by isClickable, not by isActive.
                if (!card.isActive) {
                    Box(
                        modifier
                            .clip(SpacingTokens.space16)
                            .background(Color(LocalMoColors.current.card.unavailableOverlay.toULong()))
                    )
                }
                // Progress of 1.0 or more counts as finished, and null progress counts as
                // unfinished, so 0.99 gives false.
                val isClicked: Boolean = card.progress?.let { it >= 1.0f } == true
                // The status pill sits in the bottom-start corner; it is drawn only when the card
                // has a badge.
                card.badge?.let { badge ->
                    StatusIcon(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = ComponentSpacing.s, bottom = ComponentSpacing.s),
                        badge = badge,
                        isSolved = isClicked
                    )
                }
                // The label sits in the top-end corner, so the two overlays never share a corner.
                card.label?.let { label ->
                    BadgeText(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = ComponentSpacing.m, end = ComponentSpacing.m),
                        label = label
                    )
                }
            }
            // Tapping the title, subtitle or type text also calls onCardClick. The press is
            // mirrored onto the image through the shared interaction source.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInput(card, onCardClick) {
                        if (!card.enabled) return@pointerInput
                        // Taps on the text show the press on the image above
                        detectTapGestures(
                            onPress = {
                                val press = PressInteraction.Press(pressPosition.value)
                                coroutineScope.launch { interactionSource.emit(press) }
                                val released = tryAwaitRelease()
                                coroutineScope.launch {
                                    // Emitted after tryAwaitRelease returns. A normal lift sends
                                    // Release and an interrupted gesture sends Cancel, each
                                    // referring to the same Press so the ripple can end.
                                    interactionSource.emit(
                                        if (released) PressInteraction.Release(press)
                                        else PressInteraction.Cancel(press)
                                    )
                                }
                            },
                            onTap = { onCardClick(card.payload) }
                        )
                    }
            ) {
                // The title is cut to two lines with an ellipsis, so long titles don't push the
                // other text down without limit.
                Text(
                    text = card.title.asString(),
                    modifier = Modifier
                        .padding(top = ComponentSpacing.m)
                        .fillMaxWidth(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.titleLarge
                )
                // The subtitle gets the same two-line limit, with a smaller gap above it than the
                // title.
                card.subtitle?.let { subtitle ->
                    Text(
                        text = subtitle.asString(),
                        modifier = Modifier
                            .padding(top = ComponentSpacing.xxs)
                            .fillMaxWidth(),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        textAlign = textAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.subtitleText
                    )
                }
                // The type line uses the secondary text colour and sets no line limit or overflow.
                card.type?.let {
                    Text(
                        text = it.asString(),
                        modifier = Modifier
                            .padding(top = ComponentSpacing.xxs)
                            .fillMaxWidth(),
                        color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                        textAlign = textAlign,
                        style = AppTypography.bodyMedium
                    )
                }
            }
        }
    }
}

/** Heights of the card's status pill and corner label. */
internal object CardItem {
    val statusHeight = 24.dp
    val labelHeight = 20.dp
}
