/*
 * Bundles five small callbacks behind one function type. kind chooses the branch, and target is
 * cast to the object that branch acts on. Kinds other than 0 to 3 fall to the dispose branch.
 */
package app.screens

import android.os.Bundle
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntSize
import animation.TransitionDisposeResult
import app.brarivel.ui.timepicker.MoTimePickerDialogFragment
import email.EmailFormState
import email.EmailFormViewModel
import kotlinx.datetime.LocalTime

class MultiActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val size = arg as IntSize
                // Copies the reported size into the tracker's width and height int states.
                val tracker = target as SizeTracker
                (tracker.widthState as MutableIntState).intValue = size.width
                (tracker.heightState as MutableIntState).intValue = size.height
                Unit
            }
            1 -> {
                (arg as SemanticsPropertyReceiver).contentDescription = target as String
                Unit
            }
            2 -> {
                // The incoming state is only cast. The result copies the view model's current
                // value with its email replaced.
                arg as EmailFormState
                val viewModel = target as EmailFormViewModel
                viewModel.value.copy(email = viewModel.email)
            }
            3 -> {
                val localTime = arg as LocalTime
                // Hour and minute travel under KEY_HOUR and KEY_MINUTE to the parent fragment
                // manager, sent under the fragment's requestKey.
                val bundle = Bundle().apply {
                    putInt("KEY_HOUR", localTime.hour)
                    putInt("KEY_MINUTE", localTime.minute)
                }
                val fragment = target as MoTimePickerDialogFragment
                fragment.parentFragmentManager.setFragmentResult(fragment.requestKey, bundle)
                Unit
            }
            else -> {
                arg as DisposableEffectScope
                TransitionDisposeResult(target as Transition<*>)
            }
        }
    }
}
