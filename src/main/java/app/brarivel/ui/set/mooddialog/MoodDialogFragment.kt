/*
 * Dialog fragment that only inflates the dialog_add_mood layout and adds no behaviour of its own.
 */
package app.brarivel.ui.set.mooddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.brarivel.R

class MoodDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses requireContext, so it must run while the fragment is attached.
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_mood, container, false)
    }
}
