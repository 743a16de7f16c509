/*
 * Renders an about screen as a scaffold with a top bar over a lazy list of titled cards, one card
 * per item in the state. The screen entry gets its state from a Hilt-provided view model and
 * passes it to a stateless content function, so the content can be driven by any state. Inside
 * each card, the body text is scanned for web addresses and rebuilt as annotated text, so those
 * ranges become clickable links. The list's scroll state is shared with the top bar, which derives
 * its alpha from it.
 */
package about

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel

import app.brarivel.R

import theme.AppShapes
import theme.ColorsTheme
import app.theme.Dimens
import theme.ScreenInsets
import theme.TextStyle2

import app.header.TopBar
import topbar.topBarAlpha

import app.ui.navigation.NavigateUpAction

import viewmodel.collectAsState

/**
 * The title sits above a clipped, tinted card. All colours are read from the current theme during
 * composition.
 */
@Composable
fun Item(item: AboutUsItem) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        Text(
            text = item.title.asString(),
            modifier = Modifier.fillMaxWidth(),
            color = ColorsTheme.current.textColors.color,
            style = TextStyle2.headingBigBold
        )
        Box(
            modifier = Modifier
                .clip(AppShapes.card)
                .background(ColorsTheme.current.cardBackground)
                .padding(Dimens.cardPadding)
        ) {
            val body = item.text.asString()
            val linkColor = ColorsTheme.current.textColors.link
            // Web URLs found by Linkify become clickable link annotations
            val spannable = SpannableString(body)
            Linkify.addLinks(spannable, Linkify.WEB_URLS)
            // The annotated string is built from the same body string that was linkified, so
            // offsets from the spannable map one-to-one onto its characters. If Linkify finds no
            // URL, getSpans returns an empty array and the text has no links.
            val annotatedBody = buildAnnotatedString {
                append(body)
                // Each URLSpan becomes a Url annotation over the range [start, end). For example,
                // a 10-character address starting at index 22 is linked over 22 until 32.
                spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
                    addLink(
                        LinkAnnotation.Url(span.url, TextLinkStyles(SpanStyle(color = linkColor))),
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span)
                    )
                }
            }
            Text(
                text = annotatedBody,
                modifier = Modifier.fillMaxWidth(),
                color = ColorsTheme.current.textColors.color,
                style = TextStyle2.bodyRegular
            )
        }
    }
}

@Composable
fun AboutUsScreen(
    navigateUp: NavigateUpAction,
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model.
    val viewModel: AboutUsViewModel = hiltViewModel()
    val state = viewModel.collectAsState().value

    AboutUsContent(state, navigateUp)
}

@Composable
internal fun AboutUsContent(
    state: AboutUsScreenState,
    navigateUp: NavigateUpAction,
) {
    // One list state feeds both topBarAlpha and the LazyColumn, so the bar's alpha follows how far
    // the list is scrolled.
    val listState = rememberLazyListState()
    val alpha = topBarAlpha(listState)
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.profile_about), alpha = alpha, onClick = navigateUp
            )
        },
        containerColor = ColorsTheme.current.background,
        content = { paddings ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    top = paddings.calculateTopPadding() + Dimens.listSpacing,
                    bottom = paddings.calculateBottomPadding() + ScreenInsets.bottom
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing)
            ) {
                // Items are rendered by Item in list order.
                items(state.items) { Item(it) }
            }
        }
    )
}
