package app.dispatch

import android.content.Intent
import android.os.Bundle
import errors.SdkException
import listeners.IntValueEvent
import platform.DialogHostFragment
import platform.DialogView
import playback.PlayerApi
import util.ListenerRegistry
import util.PairListeners

class FragmentResultCallback(private val owner: Any) : ListenerRegistry.Event,
    PairListeners.Listener,
    DialogView.CompletionListener {
    override fun onValues(input: Any?, input2: Any?) {
        // Only the second value is used, and it must be an Int.
        val intValue = input2 as Int
        val player = owner as androidx.media3.exoplayer.c_2
        player.w1()
        player.o1(intValue, 1, 10)
        player.o1(intValue, 2, 10)
        player.n.f(21, IntValueEvent(intValue))
    }

    /**
     * The result is always -1 (RESULT_OK) and the error is ignored; a null bundle becomes empty
     * extras.
     */
    override fun onComplete(bundle: Bundle?, error: SdkException?) {
        (owner as DialogHostFragment).getActivity()?.let { activity ->
            activity.setResult(
                -1, Intent().apply {
                    putExtras(bundle ?: Bundle())
                })
            activity.finish()
        }
    }

    override fun invoke(target: Any?) {
        (target as PlayerApi.Listener).onSettingChanged(
            (owner as ConfigCallbackFactory.Snapshot).info.settingValue
        )
    }
}
