/*
 * Shows a bottom sheet where the user picks a 24-hour time, then reports either a start with that
 * hour and minute or a stop. The result goes to the parent fragment manager as a parcelable under
 * "key_result". The arguments must hold the request key and may hold the starting hour and minute.
 */
package app.brarivel.ui.player.timer

import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogPlayerTimerBinding
import kotlinx.parcelize.Parcelize

class PlayerTimerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPlayerTimerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPlayerTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.start.setOnClickListener {
            sendResult(Result.Start(hour = binding.picker.hour, minute = binding.picker.minute))
        }

        binding.stop.setOnClickListener {
            sendResult(Result.Stop)
        }

        binding.picker.apply {
            setIs24HourView(true)
            // A missing hour or minute argument reads as 0, because that is the Bundle getInt
            // default.
            hour = requireArguments().getInt("key_hour")
            minute = requireArguments().getInt("key_minute")
            setOnTimeChangedListener { timePicker, _, _ ->
                timePicker.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }
    }

    private fun sendResult(result: Result) {
        // Throws if the request key argument is absent.
        val requestKey = requireArguments().getString("KEY_REQUEST")!!
        val bundle = Bundle().apply { putParcelable("key_result", result) }
        // Only a listener on the parent fragment manager registered under this same key receives
        // the bundle.
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }

    sealed class Result : Parcelable {
        @Parcelize
        data class Start(val hour: Int, val minute: Int) : Result()

        @Parcelize
        object Stop : Result()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
