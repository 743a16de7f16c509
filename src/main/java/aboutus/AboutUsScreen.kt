/*
 * Shows the about-us screen. AboutUsScreen gets the view model through Hilt, reads its state and
 * hands that state to AboutUsContent, which does not touch the view model. AboutUsContent builds a
 * Scaffold with a top bar and a scrolling list, and the list's scroll state also drives the top
 * bar's fading. Each list entry is drawn by AboutUsItemView as a title above a rounded, tinted box
 * of body text.
 */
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.header.TopBar
import app.header.listFadingAlpha
import util.toAnnotatedStringWithLinks

@Composable
fun AboutUsScreen(closeLambda: () -> Unit) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the same view
    // model, and its loaded licences, survives recomposition.
    val viewModel = hiltViewModel<AboutUsViewModel>()
    // The delegate reads the current state value, so each new state from the view model recomposes
    // this screen.
    val state by viewModel.collectAsState()

    // Only plain state and the close callback go down, so the content can be driven by any
    // AboutUsScreenState.
    AboutUsContent(
        state = state,
        closeLambda = closeLambda
    )
}

@Composable
fun AboutUsContent(
    state: AboutUsScreenState,
    closeLambda: () -> Unit,
) {
    // The list and listFadingAlpha must share this one instance; with separate states, the top bar
    // would not follow the list's scroll.
    val listState = rememberLazyListState()
    val scrollFraction = listFadingAlpha(listState)

    // The Scaffold padding is passed as contentPadding, so the first item starts below the top bar
    // while rows can still scroll under it.
    Scaffold(
        topBar = {
            TopBar(scrollFraction, closeLambda, stringResource(R.string.profile_about))
        },
        containerColor = LocalMoColors.current.background,
        content = { padding ->
            LazyColumn(
                state = listState,
                contentPadding = padding
            ) {
                // One row per item, in list order: the fixed entries first, then the licences that
                // the view model appends.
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
        modifier = Modifier.padding(horizontal = Dimens.spacingMedium.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
    ) {
        Text(
            text = item.title.asString(),
            modifier = Modifier.fillMaxWidth(),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            style = AppTypography.titleMedium
        )
        // clip comes before background so the fill is drawn inside the rounded shape, and padding
        // comes last so it spaces the text inside the fill.
        Box(
            modifier = Modifier
                .clip(SpacingTokens.space16)
                .background(LocalMoColors.current.aboutUsItemBackground)
                .padding(Dimens.spacingSmall.dp)
        ) {
            // Web addresses in the text become clickable links
            Text(
                text = item.text.asString().toAnnotatedStringWithLinks(Color(LocalMoColors.current.textColors.link.toULong())),
                modifier = Modifier.fillMaxWidth(),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.bodyMedium
            )
        }
    }
}
