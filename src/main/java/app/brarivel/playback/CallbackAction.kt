/*
 * Packs a component and a kind code into a no-argument function, so one class can serve as either
 * callback. The component must be of the type that the kind expects, or the cast in invoke throws
 * ClassCastException.
 */
package app.brarivel.playback

import android.content.ComponentCallbacks
import app.brarivel.service.MediaPlaybackService
import ru.quasavia.sdk.ui.dialogs.PaymentMirPayFragment

// Kind 0 detaches the player from the service's notification; any other kind delegates to
// PaymentMirPayFragment.
class CallbackAction(
    private val callbacks: ComponentCallbacks,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (callbacks as MediaPlaybackService).notificationManager.playerNotificationManager.setPlayer(null)
                // Returns Unit so both branches give a value for the Any? result.
                Unit
            }
            else -> PaymentMirPayFragment.j(callbacks as PaymentMirPayFragment)
        }
    }
}
