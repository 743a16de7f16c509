/*
 * Shows the share sheet whenever the navigation coordinator holds a share request, and removes it
 * when the request becomes null. Every dismissal, whether from the system or from the screen, goes
 * through dismissShareSheet. The sheet opens fully expanded, ignores drag gestures, and draws its
 * own drag handle above the statistics screen.
 */
package app.share.statistics

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.components.SheetDragHandle
import app.brarivel.share.ShareStatisticsScreen
import app.theme.LocalMoColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ShareBottomSheet(navigation: NavigationCoordinator) {
    // Collection is lifecycle-aware, so updates stop while the UI is below STARTED.
    val request = navigation.shareStatisticsRequest.collectAsStateWithLifecycle().value
    request?.let { sheetRequest ->
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val onDismiss = { navigation.dismissShareSheet() }
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = LocalMoColors.current.background,
            contentColor = Color(LocalMoColors.current.textColors.primary.toULong()),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) },
            properties = ModalBottomSheetProperties(),
            content = {
                SheetDragHandle()
                ShareStatisticsScreen(sheetRequest.items, navigation, onDismiss)
            },
        )
    }
}
