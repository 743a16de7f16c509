/*
 * Renders content cards with Jetpack Compose: CardItem works out the image dimensions from the
 * card's size, then draws the image with an optional unavailable overlay, a status badge and a
 * corner tag, and lays out the title, subtitle and type text beneath it. CardStatusIcon draws the
 * badge pill and CardTag draws the corner tag. Taps on the image go through clickable. Taps on the
 * text column call the same callback and replay press and release events into the image's
 * interaction source, so the image shows the ripple.
 */
package app.ui.components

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toOffset
import app.brarivel.R
import app.content2.Badge
import content.BadgeType
import app.content2.ContentCard
import app.content2.ContentLabel
import app.content2.ContentSize
import image.rememberImagePainter
import kotlinx.coroutines.launch
import text.TextResource
import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import theme.LocalImageLoader
import ui.theme.MoColorsTheme
import theme.rememberImageRequest

/**
 * onCardClick receives card.item whether the image or the text area is tapped, and is called only
 * when card.enabled is true on either path.
 */
@Composable
fun CardItem(card: ContentCard, textAlign: TextAlign = TextAlign.Start, onCardClick: (Parcelable) -> Unit) {
    val imageLoader = LocalImageLoader.current
    CompositionLocalProvider {
        // Keyed on card.size, so the sizes are recomputed only when the size changes. ROUND and
        // SQUARE pass null for both dimensions, so only their third argument, the aspect ratio,
        // shapes the image.
        val sizes = remember(card.size) {
            when (card.size) {
                ContentSize.SINGLE -> Sizes(null, 228.dp)
                ContentSize.HERO -> Sizes(275.dp, 185.dp)
                ContentSize.MEDIUM -> Sizes(185.dp, 185.dp)
                ContentSize.COMPACT -> Sizes(148.dp, 148.dp)
                ContentSize.HORIZONTAL -> Sizes(220.dp, 148.dp)
                ContentSize.SMALL -> Sizes(131.dp, 131.dp)
                ContentSize.ROUND -> Sizes(null, null, 1f)
                ContentSize.SQUARE -> Sizes(null, null, 0.7105263f)
            }
        }
        // A null width makes the whole card, text included, fill the parent's width instead of a
        // fixed column width.
        Column(modifier = sizes.width?.let { Modifier.width(it) } ?: Modifier.fillMaxWidth()) {
            val imageRequest = rememberImageRequest(card.image)
            val painter = rememberImagePainter(imageRequest, imageLoader, null, ContentScale.Crop)
            val width = sizes.width
            val height = sizes.height
            // Three cases. With both dimensions set, the box has a fixed size. With only a height,
            // it spans the full width at that height. With neither, the width is full and the
            // height comes from the aspect ratio, which is width divided by height. For example,
            // at 0.7105263 and 190 dp wide, the box is about 267 dp tall.
            val imageModifier = if (width != null && height != null) {
                Modifier.size(width, height)
            } else if (height != null) {
                Modifier.fillMaxWidth().height(height)
            } else {
                Modifier.fillMaxWidth().aspectRatio(sizes.aspectRatio)
            }
            // Shared by the image's clickable and the text column's gesture handler, so presses
            // from either one drive the same ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Used to launch the suspend emit calls, so onPress goes straight on to waiting for
            // the release.
            val scope = rememberCoroutineScope()
            // Center of the image, used as the ripple origin when the text below is tapped
            var pressPosition by remember { mutableStateOf(Offset.Zero) }

            Box(
                modifier = imageModifier
                    .clip(AppShapes.card)
                    .background(MoColorsTheme.current.imagePlaceholder, RectangleShape)
                    .onSizeChanged { pressPosition = it.center.toOffset() }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        enabled = card.enabled,
                        onClick = { onCardClick(card.item) }
                    )
            ) {
                // Uses the same imageModifier as the enclosing box, so the image exactly covers it
                // and is clipped to the same card shape.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = imageModifier.clip(AppShapes.card),
                    contentScale = ContentScale.Crop
                )
                // Availability is separate from card.enabled. An unavailable card gets the dimming
                // overlay but stays clickable unless it is also disabled.
                if (!card.available) {
                    Box(
                        modifier = imageModifier
                            .clip(AppShapes.card)
                            .background(MoColorsTheme.current.card.disabledOverlay, RectangleShape)
                    )
                }
                // True only when progress is non-null and at least 1.0. A null progress or 0.99
                // both give false.
                val isReady = card.progress?.let { it >= 1.0f } ?: false

                // The badge is drawn only when the card has one, pinned to the bottom-start
                // corner. isReady decides whether it shows the completed check.
                card.badge?.let { b ->
                    CardStatusIcon(
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = Dimens.medium, bottom = Dimens.medium),
                        b,
                        isReady
                    )
                }

                // The optional label is pinned to the top-end corner, inset by Dimens.large.
                card.label?.let { l ->
                    CardTag(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = Dimens.large, end = Dimens.large),
                        l
                    )
                }
            }

            // Taps on the text area act like taps on the image
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInput(card, onCardClick) {
                        // pointerInput restarts this detector when card or onCardClick change, so
                        // onTap never calls an outdated card or callback. pressPosition is state,
                        // so its current value is read at each press.
                        detectTapGestures(
                            onPress = {
                                val press = PressInteraction.Press(pressPosition)
                                scope.launch { interactionSource.emit(press) }
                                val released = tryAwaitRelease()
                                scope.launch {
                                    // tryAwaitRelease returns false when the gesture is cancelled,
                                    // and then Cancel ends the ripple without a click. Every Press
                                    // must be followed by a Release or Cancel that refers to it,
                                    // or the ripple stays in its pressed state.
                                    interactionSource.emit(
                                        if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                                    )
                                }
                            },
                            onTap = { if (card.enabled) onCardClick(card.item) }
                        )
                    }
            ) {
                // The title is limited to two lines and ends in an ellipsis when longer.
                Text(
                    text = card.title.resolve(),
                    modifier = Modifier.padding(top = Dimens.large).fillMaxWidth(),
                    color = MoColorsTheme.current.textColors.primary,
                    textAlign = textAlign,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.titleLarge
                )
                // The subtitle is shown only when non-null, with the same two-line limit as the
                // title.
                card.subtitle?.let { sub ->
                    Text(
                        text = sub.resolve(),
                        modifier = Modifier.padding(top = Dimens.tiny).fillMaxWidth(),
                        color = MoColorsTheme.current.textColors.primary,
                        textAlign = textAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.subtitleRegular
                    )
                }
                // The type text is shown only when non-null. It has no line limit or overflow
                // setting, so long text wraps onto as many lines as it needs.
                card.type?.let { typeText ->
                    Text(
                        text = typeText.resolve(),
                        modifier = Modifier.padding(top = Dimens.tiny).fillMaxWidth(),
                        color = MoColorsTheme.current.textColors.tertiary,
                        textAlign = textAlign,
                        style = AppTypography.labelMedium
                    )
                }
            }
        }
    }
}

/**
 * Draws a fixed-height pill with a badge background: an optional icon, then optional text, spaced
 * by Dimens.small.
 */
@Composable
fun CardStatusIcon(modifier: Modifier, badge: Badge, isCompleted: Boolean) {
    Row(
        modifier = modifier
            .height(BadgeHeight)
            .background(MoColorsTheme.current.card.badgeBackground, AppShapes.badge)
            .padding(horizontal = Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A completed state replaces the type icon with a check, except for LOCKED. For example, a
        // completed PLAY badge shows the check, while a completed LOCKED badge still shows the
        // lock.
        if (isCompleted && badge.type != BadgeType.LOCKED) {
            Icon(
                painter = painterResource(R.drawable.ic_check_circle_12),
                contentDescription = null,
                modifier = Modifier,
                tint = MoColorsTheme.current.card.completedIcon
            )
        } else {
            // With no type and no completion, no icon is drawn. If the text is also null, the pill
            // still appears as an empty background of BadgeHeight.
            badge.type?.let { type ->
                val iconRes = when (type) {
                    BadgeType.LOCKED -> R.drawable.ic_lock
                    BadgeType.PLAY -> R.drawable.ic_play_card
                    BadgeType.READ -> R.drawable.ic_book
                }
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = MoColorsTheme.current.card.badgeIcon
                )
            }
        }

        // Text follows the icon, or stands alone when there is no icon.
        badge.text?.let { texts ->
            Text(
                text = texts.resolve(),
                color = MoColorsTheme.current.textColors.primary,
                style = AppTypography.labelMedium
            )
        }
    }
}

/**
 * Maps each label kind to its text, background colour and text colour, then draws it as a rounded
 * tag of LabelHeight.
 */
@Composable
fun CardTag(modifier: Modifier, label: ContentLabel) {
    val text = when (label) {
        is ContentLabel.Date -> label.text
        // New and SeenNew share the same text and differ only in their colours.
        ContentLabel.New, ContentLabel.SeenNew -> TextResource.Resource(R.string.base_new)
        ContentLabel.ComingSoon -> TextResource.Resource(R.string.base_comingSoon)
    }
    val bgColor = when (label) {
        is ContentLabel.Date -> MoColorsTheme.current.card.background
        ContentLabel.New -> MoColorsTheme.current.card.accent
        ContentLabel.SeenNew -> MoColorsTheme.current.card.muted
        ContentLabel.ComingSoon -> MoColorsTheme.current.card.locked
    }
    // The else branch covers New and ComingSoon, which both use the primary text colour.
    val textColor = when (label) {
        is ContentLabel.Date -> MoColorsTheme.current.card.subtitle
        ContentLabel.SeenNew -> MoColorsTheme.current.card.mutedText
        else -> MoColorsTheme.current.textColors.primary
    }

    // wrapContentHeight after the fixed height centres the single text line vertically inside
    // LabelHeight.
    Text(
        text = text.resolve(),
        modifier = modifier
            .height(LabelHeight)
            .background(bgColor, CircleShape)
            .padding(horizontal = Dimens.medium)
            .wrapContentHeight(),
        color = textColor,
        style = AppTypography.captionSmall
    )
}
