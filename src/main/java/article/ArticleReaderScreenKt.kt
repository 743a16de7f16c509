/*
 * Builds the article reader screen. ArticleReaderScreen gets the view model from Hilt, collects
 * its Orbit state and side effects, and passes the state and the view-model handlers to
 * ArticleReaderContent. ArticleReaderContent stacks the item composables from the sibling files in
 * a lazy list under a fading top bar whose alpha follows the scroll position. It calls
 * onReachedEnd whenever the list can no longer scroll forward. The building blocks below it draw
 * placeholders in preview mode instead of loading network images.
 */
package article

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
import coil.compose.rememberAsyncImagePainter
import main.MainViewModel
import markdown.MarkdownText
import navigation.Navigator
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ui.theme.AppTypography
import theme.Dimens
import theme.LocalAppColors
import theme.LocalImageLoader
import topbar.FadingTopBar
import topbar.TopBarHeight
import topbar.rememberTopBarAlpha

/**
 * Renders the text as markdown across the full width, inset by the screen's horizontal padding;
 * ArticleNoteItem feeds it the state's text.
 */
@Composable
fun Subtitle(subtitle: String) {
    MarkdownText(
        text = subtitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenHorizontalPadding),
    )
}

/**
 * Treats body as the image model and shows it in a box with a fixed width-to-height ratio of 1.5.
 * For example, a 360dp-wide screen gives a 240dp-tall box whatever the image's own size.
 */
@Composable
fun Body(body: String) {
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
        if (LocalInspectionMode.current) {
            // Previews show only the placeholder background instead of loading the image
            Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.placeholder))
        } else {
            // The loader comes from a composition local, so images here use whatever loader the
            // app provides higher in the tree.
            val imageLoader = LocalImageLoader.current
            // The placeholder colour is the image's background, so it shows until the image draws.
            // Crop fills the whole 3:2 box and trims any overflowing edges.
            Image(
                painter = rememberAsyncImagePainter(model = body, imageLoader = imageLoader),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().background(LocalAppColors.current.placeholder),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * The title line always shows. The subtitle appears only when it is non-null, and the
 * reading-length row only when readingLength is positive, so 0 or a negative value hides the row
 * together with its gap.
 */
@Composable
fun ReadingInfo(category: String, subcategory: String?, readingLength: Int) {
    Column(modifier = Modifier.padding(horizontal = Dimens.screenHorizontalPadding)) {
        Text(
            text = category,
            color = LocalAppColors.current.text.primary,
            style = AppTypography.title,
        )
        if (subcategory != null) {
            Spacer(Modifier.height(Dimens.textSpacing))
            Text(
                text = subcategory,
                color = LocalAppColors.current.text.primary,
                style = AppTypography.subtitle,
            )
        }
        if (readingLength > 0) {
            Spacer(Modifier.height(Dimens.textSpacing))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_book),
                    contentDescription = null,
                    modifier = Modifier.alpha(0.5f),
                    tint = LocalAppColors.current.text.primary,
                )
                Spacer(Modifier.width(6.dp))
                // readingLength is passed as the format argument of the string resource, so the
                // resource decides the wording and units.
                Text(
                    text = stringResource(R.string.base_readingLength, readingLength),
                    modifier = Modifier.alpha(0.5f),
                    color = LocalAppColors.current.text.primary,
                    style = AppTypography.caption,
                )
            }
        }
    }
}

/**
 * The favourite, share and reached-end callbacks default to no-ops, so callers may pass only
 * onBackClick.
 */
@Composable
fun ArticleReaderContent(
    state: ArticleReaderScreenState,
    onBackClick: () -> Unit,
    onFavoriteClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onReachedEnd: () -> Unit = {},
) {
    val scrollState = rememberLazyListState()
    // derivedStateOf turns every scroll change into one boolean, so readers recompose only when it
    // flips. remember keeps the same derived state, which stays tied to the remembered
    // scrollState.
    val reachedEnd = remember { derivedStateOf { !scrollState.canScrollForward } }
    // The effect restarts each time the boolean changes and fires only on a change to true.
    // Scrolling away and back to the end calls onReachedEnd again, and a list short enough to fit
    // without scrolling triggers it right after it is laid out.
    LaunchedEffect(reachedEnd.value) {
        if (reachedEnd.value) {
            onReachedEnd()
        }
    }
    val topBarAlpha = rememberTopBarAlpha(scrollState)
    Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // The top padding is the status-bar inset plus TopBarHeight, so the first item starts
        // below the overlaid bar. For example, a 24dp inset plus a 56dp bar height gives 80dp of
        // padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            contentPadding = PaddingValues(
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + TopBarHeight,
            ),
        ) {
            // Each section is its own lazy item, in the fixed order header, cover image, author,
            // note, then references.
            item {
                ArticleHeaderItem(state = state)
            }
            item {
                ArticleReadingInfoItem(state = state)
            }
            item {
                ArticleAuthorItem(state = state)
            }
            item {
                ArticleNoteItem(state = state)
            }
            // The references item is added only for a non-empty list, so an article without
            // references gets neither the heading nor the gap.
            if (state.references.isNotEmpty()) {
                item {
                    ArticleReferencesItem(state = state)
                }
            }
        }
        // The top bar is declared after the list inside the same Box, so it draws on top of the
        // scrolling content.
        FadingTopBar(
            alpha = topBarAlpha,
            onBackClick = onBackClick,
            backIcon = R.drawable.ic_close_24dp,
            backIconTint = LocalAppColors.current.icon.primary,
        ) {
            // The favourite button appears only when isFavoriteVisible is true. isFavorite then
            // chooses between the filled and the outline icon.
            if (state.isFavoriteVisible) {
                IconButton(onClick = onFavoriteClick) {
                    Icon(
                        painter = painterResource(
                            if (state.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite,
                        ),
                        contentDescription = null,
                    )
                }
            }
            // The share button is always present, whatever the favourite flags are.
            IconButton(onClick = onShareClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun ArticleReaderScreen(navigator: Navigator, mainViewModel: MainViewModel) {
    // If the context is not a FragmentActivity, the screen returns at once and draws nothing,
    // because the side-effect handler needs that activity.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel = hiltViewModel<ArticleReaderViewModel>()
    val state = viewModel.collectAsState().value
    // Every side effect from the view model is handled with the main view model, the navigator and
    // the activity, so the effect types decide the navigation and activity work.
    viewModel.collectSideEffect { effect ->
        effect.handle(mainViewModel, navigator, activity)
    }
    ArticleReaderContent(
        state = state,
        onBackClick = viewModel::onBackClick,
        onFavoriteClick = viewModel::onFavoriteClick,
        onShareClick = viewModel::onShareClick,
        onReachedEnd = viewModel::onReachedEnd,
    )
}

/**
 * Lays out a 48dp circular avatar, a spacer, then a column with the author's name, a fixed label
 * and the job title. The job title is shown only when it is non-null.
 */
@Composable
fun AuthorInfo(author: String, image: String, jobTitle: String?) {
    Row(modifier = Modifier.padding(horizontal = Dimens.screenHorizontalPadding)) {
        // In preview mode an empty circle in the placeholder colour stands in for the avatar, so
        // nothing is loaded.
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(LocalAppColors.current.placeholder),
            )
        } else {
            val imageLoader = LocalImageLoader.current
            Image(
                painter = rememberAsyncImagePainter(model = image, imageLoader = imageLoader),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(LocalAppColors.current.placeholder),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(Modifier.width(Dimens.avatarSpacing))
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.authorLinesSpacing)) {
            Text(
                text = author,
                color = LocalAppColors.current.text.primary,
                style = AppTypography.heading,
            )
            // This label comes from a fixed string resource, not from the state, and is drawn at
            // half opacity.
            Text(
                text = stringResource(R.string.set_courseAuthor),
                modifier = Modifier.alpha(0.5f),
                color = LocalAppColors.current.text.primary,
                style = AppTypography.caption,
            )
            if (jobTitle != null) {
                Text(
                    text = jobTitle,
                    color = LocalAppColors.current.text.primary,
                    style = AppTypography.caption,
                )
            }
        }
    }
}

/**
 * Shows a heading and then one numbered row per reference, with the numbers in list order.
 */
@Composable
fun References(references: List<ArticleReference>) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.screenHorizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.referencesSpacing),
    ) {
        Text(
            text = stringResource(R.string.article_references),
            color = LocalAppColors.current.text.secondary,
            style = AppTypography.heading,
        )
        // Numbering is 1-based: the item at index 0 is labelled "1. ", and its title sits beside
        // the number in the same row.
        references.forEachIndexed { index, reference ->
            Row {
                Text(
                    text = "${index + 1}. ",
                    color = LocalAppColors.current.text.secondary,
                    style = AppTypography.body,
                )
                Text(
                    text = reference.title,
                    color = LocalAppColors.current.text.secondary,
                    style = AppTypography.body,
                )
            }
        }
    }
}
