/*
 * Shows the dialog state's content inside a platform Dialog window that uses the state's dismiss
 * handler and properties. The content is held between the shared minimum and maximum widths and
 * labelled for accessibility services.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import app.brarivel.R

object ConfirmDialog : DialogRenderer {
    @Composable
    override fun Content(alertDialogState: StartupAuthUseCase) {
        Dialog(alertDialogState.onDismissRequest, alertDialogState.properties) {
            // Read here because stringResource is composable and cannot be called inside the
            // semantics block.
            val m3c_dialog = stringResource(R.string.m3c_dialog)
            // propagateMinConstraints passes the box's minimum size down, so the content is at
            // least MinWidth wide.
            Box(
                modifier = alertDialogState.modifier.sizeIn(
                    minWidth = DialogSizes.MinWidth,
                    maxWidth = DialogSizes.MaxWidth,
                ).semantics {
                    dialog()
                    contentDescription = m3c_dialog
                },
                propagateMinConstraints = true,
            ) {
                alertDialogState.content()
            }
        }
    }
}
