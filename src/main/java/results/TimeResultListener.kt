/*
 * Listens, while the screen is shown, for the time the time picker posts under one request key
 * (MoTimePickerDialogFragment sends KEY_HOUR and KEY_MINUTE to the activity's fragment manager)
 * and hands it on as a time of day.
 */
package results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import kotlinx.datetime.LocalTime

@Composable
fun TimeResultListener(activity: FragmentActivity, requestKey: String, onResult: (LocalTime) -> Unit) {
    val callback by rememberUpdatedState(onResult)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(activity, requestKey, lifecycleOwner) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
            // Missing keys read as -1, so only a complete time is passed on.
            val hour = bundle.getInt("KEY_HOUR", -1)
            val minute = bundle.getInt("KEY_MINUTE", -1)
            if (hour >= 0 && minute >= 0) callback(LocalTime(hour, minute))
        }
        onDispose { fragmentManager.clearFragmentResultListener(requestKey) }
    }
}
