/*
 * Shows a web page inside a full-height modal sheet. bottomSheetHost observes the view model and
 * hosts webViewScreen. webViewScreen resolves the page URL in a LaunchedEffect and tracks loading
 * and error flags, drawing the WebView under a loader or error overlay and a fading close button.
 * webViewDialog creates the WebView through WebViewFactory, loads the URL only when it changes,
 * and destroys the view when it leaves composition. Retry clears every flag and bumps reloadKey,
 * which restarts the URL effect.
 */
package app.webview

import android.content.Context
import android.view.MotionEvent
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.brarivel.R
import app.brarivel.ui.App
import components.sheetHandle
import header.HeaderButtonSize
import header.HeaderHeight
import loading.loadingIndicator
import sheet.WebViewSheetViewModel
import theme.BottomBarOffset
import theme.LocalMoColors
import theme.PaddingLarge
import theme.PaddingSmall

// Network-level WebView error codes.
val ignoredErrorCodes: Set<Int> = setOf(
    WebViewClient.ERROR_HOST_LOOKUP,       // -2
    WebViewClient.ERROR_CONNECT,           // -6
    WebViewClient.ERROR_IO,                // -7
    WebViewClient.ERROR_TIMEOUT,           // -8
)

@Composable
fun closeButtonPill(
    visible: Boolean,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // Only the circular background fades: its own alpha is scaled, so a background at 0.8 alpha
    // goes from 0.8 when visible to 0 when hidden, while the icon keeps its fixed 0.7 tint.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "webViewCloseButtonPill"
    )
    val background = LocalMoColors.current.info.background
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .size(HeaderButtonSize)
                .padding(PaddingSmall)
                .background(background.copy(alpha = alpha * background.alpha), CircleShape),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close_24dp),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalMoColors.current.icons.accent.copy(alpha = 0.7f)
            )
        }
    }
}

@Composable
fun webViewDialog(
    url: String,
    dims: WebContentInsets,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onScrollChanged: (Boolean) -> Unit,
) {
    // Remembered so the bridge object registered in the WebView stays the same one across
    // recompositions.
    val jsBridge = remember { PageLoadBridge() }
    // Yields a State whose value is always the newest onRetry, read lazily by the factory's error
    // lambda.
    val errorState = rememberUpdatedState(onRetry)
    val webViewHolder = remember { mutableStateOf<WebView?>(null) }
    // Holds the last URL passed to loadUrl, compared in update to avoid reloading on every
    // recomposition.
    val loadedUrl = remember { mutableStateOf<String?>(null) }

    // Runs after each successful composition, keeping the bridge pointed at the current onDismiss.
    SideEffect { jsBridge.onPageLoaded = onDismiss }

    // Rebuilt on each composition, but AndroidView invokes the factory only when it first creates
    // the view.
    val factory = WebViewFactory(
        jsBridge,
        dims,
        errorState,
        onScrollChanged,
        webViewHolder
    )
    AndroidView(
        factory = factory,
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            // Reload only when the url actually changes
            if (loadedUrl.value != url) {
                loadedUrl.value = url
                webView.loadUrl(url)
            }
        },
    )
    // Keyed on Unit, so cleanup runs only when this dialog leaves composition, e.g. when a retry
    // sets pageUrl to null.
    DisposableEffect(Unit) {
        onDispose {
            // Detaches the bridge, stops loading and destroys the view. Then it clears the bridge
            // callback and the holder, so the destroyed view is not reached again.
            webViewHolder.value?.let { webView ->
                webView.removeJavascriptInterface("mobile")
                webView.stopLoading()
                webView.destroy()
            }
            jsBridge.onPageLoaded = null
            webViewHolder.value = null
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheetHost(
    viewModel: WebViewSheetViewModel,
) {
    // Draws nothing until the view model has emitted a state.
    val state = viewModel.state.observeAsState().value ?: return
    // Opens straight to full height, skipping the partial stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val onDismiss = { viewModel.dismiss(state) }
    // Dragging and the drag handle are disabled, so the sheet closes through onDismissRequest or
    // the close button, never by a swipe.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        shape = RectangleShape,
        containerColor = LocalMoColors.current.background,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) },
        properties = ModalBottomSheetProperties(),
    ) {
        sheetHandle()
        webViewScreen(state.page, onDismiss)
    }
}

@Composable
fun webViewScreen(
    page: WebPage,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val applicationContext = context.applicationContext
    // Read once per page, so a theme switch while the sheet is open does not restart loading.
    val isDarkTheme = remember(page) { App.isDarkTheme.value }
    val pageUrl = remember(page) { mutableStateOf<String?>(null) }
    val isLoaded = remember(page) { mutableStateOf(false) }
    val hasError = remember(page) { mutableStateOf(false) }
    val reloadKey = remember(page) { mutableIntStateOf(0) }
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    // Restarts whenever page, reloadKey or the context changes. A retry bumps reloadKey from 0 to
    // 1, cancelling the old run and calling loadWebPageUrl again with the same states.
    LaunchedEffect(page, reloadKey.intValue, applicationContext) {
        loadWebPageUrl(applicationContext, page, isDarkTheme, reloadKey, pageUrl, hasError, currentOnDismiss)
    }

    val density = LocalDensity.current
    // Top inset is the status bar height plus HeaderHeight plus PaddingLarge. With a 24dp status
    // bar, that is 24dp added to the header and padding.
    val top = with(density) { WindowInsets.statusBars.getTop(this).toDp() } + HeaderHeight + PaddingLarge
    val bottom = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() } + BottomBarOffset
    val insets = WebContentInsets(top, bottom)
    val closeVisible = remember(page) { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        val url = pageUrl.value
        // The WebView exists only while a URL is known. A retry nulls it, so the old view is
        // disposed and a fresh one is built for the next URL.
        if (url != null) {
            // The page-loaded callback only sets isLoaded. onRetry resets the URL and all flags
            // before bumping reloadKey.
            webViewDialog(
                url = url,
                dims = insets,
                onDismiss = { isLoaded.value = true },
                onRetry = {
                    pageUrl.value = null
                    isLoaded.value = false
                    closeVisible.value = false
                    hasError.value = false
                    reloadKey.intValue++
                },
                onScrollChanged = { closeVisible.value = it },
            )
        }
        when {
            // The error overlay takes precedence over the loader. Once the page is loaded without
            // error, neither is drawn.
            hasError.value -> webViewError(null)
            !isLoaded.value -> loadingIndicator(
                Modifier.background(colorResource(R.color.main_background))
            )
        }
        // Drawn last so it sits above the WebView. It is shown or hidden by the scroll callback.
        closeButtonPill(
            visible = closeVisible.value,
            onClose = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .height(HeaderHeight)
                .padding(end = PaddingSmall),
        )
    }
}

// Keeps parent containers from intercepting the WebView's touch gestures.
class ParentTouchWebView(context: Context) : WebView(context) {
    /**
     * Asks ancestors on every touch event not to intercept, so the sheet and other parents leave
     * gestures to the page.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    /**
     * Reports the click as handled whatever the superclass returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
