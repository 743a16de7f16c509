/*
 * Shows the share-statistics screen in a modal bottom sheet whenever the navigator holds a share
 * request. The request LiveData drives visibility, and every dismiss path calls back into the
 * navigator. Drag gestures are off and the insets are zero, so the sheet closes only through
 * onDismissRequest or the screen's own onDismiss.
 */
package app.brarivel.share

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.RectangleShape
import glide.AppNavigator
import bottomsheet.BottomSheetHandle
import theme.LocalMoColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareStatisticsSheet(
    navigator: AppNavigator
) {
    // While no request is present, the early return composes nothing, so no sheet appears.
    val request = navigator.shareStatisticsRequest.observeAsState().value ?: return
    // Skipping the partially expanded state opens the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val onDismiss = { navigator.onShareStatisticsDismissed() }

    // The sheet draws its own handle, so the default one is turned off.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        shape = RectangleShape,
        containerColor = LocalMoColors.current.background,
        contentColor = LocalMoColors.current.text.primary,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) },
        properties = ModalBottomSheetProperties()
    ) {
        // Replaces the disabled default drag handle and is drawn above the screen content.
        BottomSheetHandle()
        ShareStatisticsScreen(
            items = request.items,
            navigator = navigator,
            onDismiss = onDismiss
        )
    }
}
