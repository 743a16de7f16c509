package app.dispatch

import android.os.Bundle
import errors.SdkException
import platform.DialogHostFragment
import platform.DialogView
import platform.ProtocolUtils
import playback.PlayerApi
import util.ListenerRegistry

class ActivityResultCallback(private val owner: Any) : ListenerRegistry.Event, DialogView.CompletionListener {
    /**
     * Sets -1 (RESULT_OK) when there is no error and 0 (RESULT_CANCELED) otherwise; nothing
     * happens if getActivity() returns null.
     */
    override fun onComplete(bundle: Bundle?, error: SdkException?) {

        (owner as DialogHostFragment).getActivity()?.let { activity ->
            activity.setResult(if (error == null) -1 else 0,
                ProtocolUtils.resultIntent(activity.intent, bundle, error)
            )
            activity.finish()
        }
    }

    override fun invoke(target: Any?) {
        (target as PlayerApi.Listener).onPairChanged(
            (owner as ConfigCallbackFactory.Snapshot).info.primaryValue,
            (owner).info.secondaryValue
        )
    }
}
