/*
 * Shows one article as a scrolling page, with a top bar that fades in as the page scrolls, and
 * passes the reader's actions back to a Hilt view model. ArticleReaderScreen gets the view model
 * and its current ArticleContent, sends the view model's events to handleEvent, and hands the
 * content plus the view model's callbacks to ArticleReaderContent. ArticleReaderContent holds no
 * state of its own beyond the list state. It stacks a LazyColumn of header, image, author, body
 * and references under the top bar. It reports when the list is scrolled to its end, and the
 * smaller composables each draw one section from plain values.
 */
package yd

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.ArticleReference
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import app.brarivel.ui.share.model.ShareType
import app.di.AlertDialogsEntryPoint
import app.theme.AppTypography
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.header.TopBar
import app.header.FadingTopBarHeight
import app.header.listFadingAlpha
import app.brarivel.navigation.NavigationCoordinator
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import app.markdown.Markdown
import dagger.hilt.EntryPoints
import viewmodel.HandleSideEffect

@Composable
fun ArticleReaderScreen(
    navigationCoordinator: NavigationCoordinator,
    controller: () -> Unit
) {
    // The screen is only shown when hosted by a FragmentActivity
    val activity = LocalContext.current as? FragmentActivity ?: return
    // The view model comes from Hilt, scoped to the current navigation destination or owner, so it
    // survives recomposition.
    val viewModel: ArticleReaderViewModel = hiltViewModel()
    // Reading .value during composition makes this screen recompose whenever the view model
    // publishes new content.
    val content = viewModel.collectAsState().value
    // Events from the view model go to handleEvent together with the controller, the coordinator
    // and the host activity.
    HandleSideEffect(viewModel.sideEffects) { event ->
        handleEvent(event as ArticleReaderEvent, controller, navigationCoordinator, activity)
    }
    // Passing method references keeps ArticleReaderContent free of the view model, so it can be
    // driven with plain values and no-op callbacks.
    ArticleReaderContent(
        content = content,
        onBackClick = viewModel::onBackClick,
        onFavoriteClick = viewModel::onFavoriteClick,
        onShareClick = viewModel::onShareClick,
        onReachedEnd = viewModel::onReachedEnd
    )
}

/**
 * Not signed in: an error, then back. Share opens the app's share dialog with the article's cover.
 */
private fun handleEvent(
    event: ArticleReaderEvent,
    controller: () -> Unit,
    navigationCoordinator: NavigationCoordinator,
    activity: FragmentActivity,
) {
    when (event) {
        ArticleReaderEvent.ShowError -> EntryPoints.get(activity, AlertDialogsEntryPoint::class.java)
            .alertDialogs().showMessage(activity, activity.getString(R.string.errors_errorTryLater))
        ArticleReaderEvent.NavigateBack -> controller()
        is ArticleReaderEvent.NavigateToShare -> NavigationCoordinator.showShareDialog(
            activity,
            event.image.orEmpty(),
            event.image.orEmpty(),
            ShareType.MEDITATION,
            event.isInstagramEnabled,
            event.title,
            event.subtitle,
        )
    }
}

@Composable
internal fun ArticleReaderContent(
    content: ArticleContent,
    onBackClick: () -> Unit,
    onFavoriteClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onReachedEnd: () -> Unit = {}
) {
    val listState = rememberLazyListState()
    // Becomes true once the list can't be scrolled any further down
    val reachedEnd by remember { derivedStateOf { !listState.canScrollForward } }
    // Keyed on reachedEnd, so the effect restarts on every flip and calls onReachedEnd each time
    // the end is reached again. It also fires on the first frame when the content is shorter than
    // the viewport.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd) onReachedEnd()
    }
    // The alpha is derived from the same list state, so the bar's fade follows the scroll
    // position.
    val topBarAlpha = listFadingAlpha(listState)

    // The Box stacks its children, and the top bar is declared after the list, so it is drawn over
    // the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
    ) {
        // For example, a 24dp status bar plus FadingTopBarHeight gives the first item's top
        // offset; the list still scrolls under the bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            // Leaves room for the status bar and the overlaid top bar
            contentPadding = PaddingValues(
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + FadingTopBarHeight
            )
        ) {
            // The sections are separate items in a fixed order. Each starts with its own Spacer,
            // so the gaps scroll with the content.
            item {
                Spacer(Modifier.height(ArticleDimens.headerTopSpacing))
                ArticleHeader(content.title, content.setTitle, content.durationMinutes)
            }

            item {
                Spacer(Modifier.height(ArticleDimens.sectionSpacing))
                ArticleImage(content.coverImageUrl.orEmpty())
            }

            item {
                Spacer(Modifier.height(ArticleDimens.sectionSpacing))
                ArticleAuthor(content.authorName.orEmpty(), content.authorImageUrl.orEmpty(), content.authorDescription)
            }

            item {
                Spacer(Modifier.height(ArticleDimens.sectionSpacing))
                ArticleBody(content.body)
            }

            item {
                Spacer(Modifier.height(ArticleDimens.sectionSpacing))
                ArticleReferences(content.references)
            }
        }

        // The first two arguments are the fade alpha and the back handler, which is tied to the
        // close icon.
        TopBar(
            topBarAlpha,
            onBackClick,
            iconRes = R.drawable.ic_close_24dp,
            iconTint = Color(LocalMoColors.current.icons.primary.toULong()),
            actions = {
                if (content.showFavorite) {
                    // The icon is filled when the article is already a favourite and outlined
                    // otherwise; the button is only present when showFavorite is true.
                    IconButton(onClick = onFavoriteClick) {
                        Icon(
                            painter = painterResource(
                                if (content.isFavorite) R.drawable.ic_favorite_filled_24dp
                                else R.drawable.ic_favorite_24dp
                            ),
                            contentDescription = null
                        )
                    }
                }
                IconButton(onClick = onShareClick) {
                    // The share button is always shown, whatever the content flags are.
                    Icon(
                        painter = painterResource(R.drawable.ic_share_24dp),
                        contentDescription = null
                    )
                }
            }
        )
    }
}

@Composable
internal fun ArticleImage(imageUrl: String) {
    // The height follows the width at a 3:2 ratio, for example 360dp wide gives 240dp tall.
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(1.5f)
    ) {
        // Remote images aren't loaded in inspection mode, only the placeholder is drawn
        if (LocalInspectionMode.current) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(LocalMoColors.current.coverPlaceholder)
            )
        } else {
            val imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader
            // The placeholder colour shows behind the image until it is drawn, and Crop fills the
            // 3:2 box by trimming whatever overflows.
            Image(
                painter = rememberAsyncImagePainter(imageUrl, imageLoader),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalMoColors.current.coverPlaceholder),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
internal fun ArticleAuthor(authorName: String, authorImageUrl: String, authorDate: String?) {
    // The avatar sits at the left, with a column of name, role label and optional date beside it.
    Row(Modifier.padding(horizontal = ArticleDimens.horizontalPadding)) {
        // Remote images aren't loaded in inspection mode, only the placeholder is drawn
        if (LocalInspectionMode.current) {
            Box(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(LocalMoColors.current.coverPlaceholder)
            )
        } else {
            val imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader
            // The avatar is a 48dp circle; the clip comes before the background, so the
            // placeholder is also round.
            Image(
                painter = rememberAsyncImagePainter(authorImageUrl, imageLoader),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(LocalMoColors.current.coverPlaceholder),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.width(ArticleDimens.authorImageSpacing))
        Column(verticalArrangement = Arrangement.spacedBy(ArticleDimens.authorTextSpacing)) {
            Text(
                text = authorName,
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.headlineSmall
            )
            // A fixed role label from resources, drawn at half opacity to sit below the name in
            // emphasis.
            Text(
                text = stringResource(R.string.set_courseAuthor),
                modifier = Modifier.alpha(0.5f),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.labelSmall
            )
            // The date line is left out entirely when authorDate is null, so the column then has
            // two lines.
            if (authorDate != null) {
                Text(
                    text = authorDate,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.labelSmall
                )
            }
        }
    }
}

/**
 * An expression body, so the composable is the Column call itself.
 */
@Composable
internal fun ArticleHeader(
    articleName: String,
    authorTitle: String?,
    readingLength: Int
) = Column(Modifier.padding(horizontal = ArticleDimens.horizontalPadding)) {
    Text(
        articleName,
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        style = AppTypography.displaySmall
    )
    // A null authorTitle drops both the line and the spacer above it.
    if (authorTitle != null) {
        Spacer(Modifier.height(ArticleDimens.headerSpacing))
        Text(
            authorTitle,
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            style = AppTypography.labelLarge
        )
    }

    // Zero or a negative length hides the whole row, including its spacer.
    if (readingLength > 0) {
        Spacer(Modifier.height(ArticleDimens.headerSpacing))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_book),
                contentDescription = null,
                modifier = Modifier.alpha(0.5f),
                tint = Color(LocalMoColors.current.textColors.primary.toULong())
            )
            Spacer(Modifier.width(6.dp))
            // The count is passed as the format argument of the resource string, for example 5 is
            // filled into its placeholder.
            Text(
                stringResource(R.string.base_readingLength, readingLength),
                modifier = Modifier.alpha(0.5f),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.labelSmall
            )
        }
    }
}

@Composable
internal fun ArticleBody(text: String) {
    // The body text is handed to FormattedText as a single string with the screen's horizontal
    // padding.
    Markdown(
        text,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = ArticleDimens.horizontalPadding),
    )
}

/**
 * The heading is always drawn, even when the list of references is empty.
 */
@Composable
internal fun ArticleReferences(references: List<ArticleReference>) = Column(
    Modifier.padding(horizontal = ArticleDimens.horizontalPadding),
    verticalArrangement = Arrangement.spacedBy(ArticleDimens.referencesSpacing)
) {
    Text(
        text = stringResource(R.string.article_references),
        color = Color(LocalMoColors.current.textColors.secondary.toULong()),
        style = AppTypography.headlineSmall
    )

    // Numbering is one-based: index 0 is shown as "1. " before the first title.
    references.forEachIndexed { index, reference ->
        Row {
            Text(
                text = "${index + 1}. ",
                color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                style = AppTypography.captionText
            )

            Text(
                text = reference.title,
                color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                style = AppTypography.captionText
            )
        }
    }
}
