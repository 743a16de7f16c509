/*
 * Builds a suspend block that hides the given bottom sheet.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

private fun ModalBottomSheetCoroutine(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
