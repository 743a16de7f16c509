package aboutus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.brarivel.navigation.CloseLambda
import o6.a
import org.koin.androidx.compose.koinViewModel
import theme.BodyTextStyle
import theme.CardPadding
import theme.CardShape
import theme.ItemSpacing
import theme.LocalAppColors
import theme.ScreenPadding
import theme.TitleTextStyle
import app.header.TopBar
import topbar.scrollFraction
import util.toAnnotatedStringWithLinks

/**
 * Plain state is handed to AboutUsContent, so the content can be drawn without Koin or a view
 * model.
 */
@Composable
fun AboutUsScreen(closeLambda: CloseLambda) {
    val viewModel = koinViewModel<AboutUsViewModel>()
    val state by viewModel.a()

    AboutUsContent(
        state = state,
        closeLambda = closeLambda
    )
}

@Composable
fun AboutUsContent(
    state: AboutUsScreenState,
    closeLambda: CloseLambda,
) {
    // The same list state feeds the LazyColumn and scrollFraction, so the top bar follows the
    // list's scroll position.
    val listState = rememberLazyListState()
    val scrollFraction = scrollFraction(listState)

    Scaffold(
        topBar = {
            TopBar(scrollFraction, closeLambda)
        },
        containerColor = LocalAppColors.current.background,
        content = { padding ->
            LazyColumn(
                state = listState,
                contentPadding = padding
            ) {
                items(state.items) { item ->
                    AboutUsItemView(item)
                }
            }
        }
    )
}

@Composable
fun AboutUsItemView(item: AboutUsItem) {
    Column(
        modifier = Modifier.padding(horizontal = ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing)
    ) {
        Text(
            text = item.header.resolve(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.text.primary,
            style = TitleTextStyle
        )
        // Clipping comes before the background so the card colour follows CardShape. Padding comes
        // after it, so the space lies inside the card.
        Box(
            modifier = Modifier
                .clip(CardShape)
                .background(LocalAppColors.current.card)
                .padding(CardPadding)
        ) {
            // Web addresses in the text become clickable links
            Text(
                text = item.text.resolve().toAnnotatedStringWithLinks(LocalAppColors.current.text.link),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.text.primary,
                style = BodyTextStyle
            )
        }
    }
}
