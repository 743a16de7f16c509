/*
 * Shows a full-screen modal bottom sheet with a WebView while the coordinator's pending request is
 * a web view sheet request. The content resolves the page URL from the request's deferred source,
 * or uses a bundled mock page in screenshot mode. It then hosts the WebView through the factory
 * and covers it with a loader until the bridge reports that the page has loaded. Scrolling fades
 * in a close pill. The pill, a dismiss request, a failed URL load and the error callback given to
 * the WebView client all share one dismiss path.
 */
package yf

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.ui.App
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brarivel.navigation.NavigationCoordinator
import app.header.FadingTopBarHeight
import app.header.SizeTokens
import app.loader.LoaderBoxKt
import app.theme.Dimens
import app.theme.LocalMoColors
import app.webview.DeferredValue
import app.webview.PageLoadBridge
import app.webview.WebContentInsets
import app.webview.WebViewSheetRequest
import androidx.compose.runtime.currentComposer

// Main-frame WebView error codes that close the sheet: host lookup, connect, I/O, timeout.
val handledErrorCodes: Set<Int> = setOf(
    WebViewClient.ERROR_HOST_LOOKUP,
    WebViewClient.ERROR_CONNECT,
    WebViewClient.ERROR_IO,
    WebViewClient.ERROR_TIMEOUT,
)

/**
 * Only the circular background fades, over 200 ms. The icon and the click target stay in place
 * even at zero alpha, and alpha.value scales the theme colour's own alpha rather than replacing
 * it.
 */
@Composable
fun closeButtonPill(visible: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val alpha = animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(200),
        label = "webViewCloseButtonPill",
    )
    val background = Color(LocalMoColors.current.infoBlock.background.toULong())
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(SizeTokens.mediumSize.dp)
                .padding(Dimens.spacingLarge.dp)
                .background(background.copy(alpha = alpha.value * background.alpha), CircleShape),
        ) {
            closeIcon()
        }
    }
}

/**
 * Hosts one WebView for one URL. The bridge and state holders are remembered, so recomposition
 * keeps the same view, and SideEffect updates onPageLoaded after each successful composition so
 * the bridge calls the latest onLoaded.
 */
@Composable
fun webViewPage(
    url: String,
    sizes: WebContentInsets,
    onLoaded: () -> Unit,
    onScroll: (Boolean) -> Unit,
    onError: () -> Unit,
) {
    val webViewHolder = remember { PageLoadBridge() }
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    // Last URL passed to loadUrl; it is null until the first update runs.
    val loadedUrl = remember { mutableStateOf<String?>(null) }
    SideEffect {
        webViewHolder.onPageLoaded = onLoaded
    }
    AndroidView(
        factory = WebViewFactory(webViewHolder, sizes, onScroll, onError, webViewState),
        modifier = Modifier
            .fillMaxSize(),
        update = { webView ->
            // Only reload when a different URL arrives
            if (loadedUrl.value != url) {
                // The URL is recorded first, so a recomposition caused by scroll or load state,
                // with the URL unchanged, does not reload the page.
                loadedUrl.value = url
                webView.loadUrl(url)
            }
        },
    )

    // Keyed on Unit, so teardown happens only when this composable leaves composition, not when
    // the URL changes.
    DisposableEffect(Unit) {
        WebViewDisposer(webViewHolder, webViewState)
    }
}

/**
 * Renders nothing unless the pending request is a WebViewSheetRequest. The sheet opens fully
 * expanded, with no drag handle, square corners and zero window insets, because the content pads
 * for the system bars itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewBottomSheet(controller: NavigationCoordinator) {
    val request = controller.pendingRequestFlow.collectAsStateWithLifecycle().value as? WebViewSheetRequest ?: return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Runs the request's own dismiss callback first, then clears the coordinator's pending
    // request.
    val onDismiss: () -> Unit = {
        request.onDismiss()
        controller.pendingRequest.value = null
    }
    // It closes through onDismissRequest or the close button (Material 3 1.3 has no switch that
    // turns off the sheet's drag gestures).
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = LocalMoColors.current.background,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties(),
    ) {
        WebViewSheetContent(request.source, onDismiss)
    }
}

/**
 * All remembered state is keyed on source, so a new request resets the URL, the loaded flag and
 * the close-button visibility together.
 */
@Composable
fun WebViewSheetContent(source: DeferredValue, onDismiss: () -> Unit) {
    // Screenshot mode is read once per source, so a later change does not switch an open sheet
    // between the mock page and the real page.
    val isScreenshotMode = remember(source) { App.screenshotMode.value }
    // Screenshot mode shows a bundled mock page instead of loading the real URL
    val url = remember(source) {
        mutableStateOf<String?>(
            if (isScreenshotMode) "file:///android_asset/mock/manage_subscription.html" else null
        )
    }
    val isLoaded = remember(source) { mutableStateOf(false) }

    // In screenshot mode the URL is already set, so the deferred loader is skipped. Otherwise it
    // runs once per source and is cancelled when the source changes or the sheet leaves
    // composition.
    if (!isScreenshotMode) {
        LaunchedEffect(source) {
            webViewSheetLoader(source, url, onDismiss)
        }
    }

    val density = LocalDensity.current
    // Example: with a 24 dp status bar, a 56 dp top bar and 8 dp medium spacing, the top inset is
    // 88 dp.
    val topInset = with(density) { WindowInsets.statusBars.getTop(this).toDp() } +
        FadingTopBarHeight + Dimens.spacingMedium.dp
    val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() } +
        Dimens.spacingMedium.dp
    // The Dp values are unwrapped to plain floats, still in dp units.
    val sizes = WebContentInsets(topInset.value, bottomInset.value)
    val closeButtonVisible = remember(source) { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // No WebView exists until a URL arrives, so while the source resolves only the loader and
        // the pill are shown.
        url.value?.let { actualUrl ->
            webViewPage(
                url = actualUrl,
                sizes = sizes,
                onLoaded = { isLoaded.value = true },
                onScroll = { closeButtonVisible.value = it },
                onError = onDismiss,
            )
        }

        // Stays above the page until the bridge's page-loaded callback sets isLoaded, which also
        // hides unfinished rendering.
        if (!isLoaded.value) {
            LoaderBoxKt.LoaderBox(0, 0, currentComposer, Modifier.background(colorResource(R.color.main_background)))
        }

        // Drawn last so it sits above both the page and the loader, in the top-end corner below
        // the status bar, at the height of the top bar.
        closeButtonPill(
            visible = closeButtonVisible.value,
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .height(FadingTopBarHeight)
                .padding(end = Dimens.spacingLarge.dp),
        )
    }
}
