/*
 * One single-argument callback is routed by kind. Kind 0 runs a callback when a completion cause
 * arrives, unless the sheet is dismissed. Kind 1 stores a measured placeable's size and bounds in
 * text field state. Kind 2 passes focus changes for the first sign-up field to the focus handler.
 * Other kinds return a sign-up state for a field. The owner and arg types must match the kind.
 */
package app.screens

import androidx.collection.IntIntPair
import androidx.compose.ui.layout.Placeable
import app.brarivel.data.model.TextField
import kotlin.Unit
import layout.TextFieldMeasurer
import layout.TextFieldState
import signup.FieldFocusHandler
import signup.SignUpFields
import signup.SignUpScreenState
import signup.SignUpViewModel

/* lambda class shared by several single-argument lambdas, selected by kind */
class TextFieldEventLambda(val kind: Int, val owner: Any, val arg: Any) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val cause = p1 as Throwable?
                if (!(owner as SheetState).isDismissed) {
                    (arg as () -> Unit).invoke()
                }
                return Unit
            }
            1 -> {
                val placeable = p1 as Placeable?
                val width: Int
                val height: Int
                // A null placeable stores a size of 0 by 0 and null bounds.
                if (placeable != null) {
                    val measurer = arg as TextFieldMeasurer
                    width = measurer.width(placeable)
                    height = measurer.height(placeable)
                } else {
                    width = 0
                    height = 0
                }
                val size = IntIntPair(width, height)
                val state = owner as TextFieldState
                state.size = size
                state.bounds = placeable
                return Unit
            }
            2 -> {
                val focused = p1 as Boolean
                val field: TextField = (arg as SignUpFields).first
                (owner as FieldFocusHandler).invoke(field, focused)
                return Unit
            }
            else -> {
                val it = p1 as SignUpScreenState
                // The result is built from the view model's current value; the incoming state is
                // not read.
                return SignUpViewModel.withField((owner as SignUpViewModel).value, arg as TextField)
            }
        }
    }
}
