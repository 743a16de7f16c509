/*
 * Serves two unrelated callbacks depending on which pair was passed in. As a session stub task, it
 * removes the first entry in the player's item sequence whose media ID equals the value taken from
 * a MediaDescriptionCompat. As a fragment result listener, it runs a no-argument callback and then
 * hands the "requestStopSleepTimer" key to the activity's fragment manager.
 */
package app.support

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.k0
import androidx.media3.session.legacy.MediaDescriptionCompat
import app.core2.AppLog
import app.player.ItemSequence
import app.support.RemoteServiceStub.ControllerInfo
import kotlin.jvm.functions.Function0

class MediaResultListener(

    val first: Any,

    val second: Any,

) : LegacySessionStub.StubTask, k0 {

    override fun run(controllerInfo: ControllerInfo) {
        val service = first as LegacySessionStub
        val placeholder = second as MediaDescriptionCompat
        val bridge = placeholder.a

        // isEmpty is true for both null and "", so either one stops the removal with a warning.
        if (TextUtils.isEmpty(bridge)) {
            AppLog.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null")
            return
        }
        val token = service.session
        val controller = token.player

        // 17 is the command that gives access to the current item sequence
        if (!controller.isCommandAvailable(17)) {
            AppLog.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available")
            return
        }
        val count = controller.currentSequence()
        val entry = ItemSequence.Entry()

        // One Entry object is reused for every lookup, and only the first match is removed. With
        // IDs [a, b, b] and target b, index 1 is removed and index 2 stays; with no match nothing
        // changes.
        for (index in 0 until count.itemCount()) {
            if (TextUtils.equals(count.getEntry(index, entry, 0L).mediaItem.mediaId, bridge)) {
                controller.removeItem(index)
                return
            }
        }
    }

    /**
     * The bundle and request key are ignored, and the callback runs before the fragment manager
     * call.
     */
    override fun b(bundle: Bundle, requestKey: String) {
        val target = first as Function0<*>
        target.invoke()
        (second as FragmentActivity).supportFragmentManager.f("requestStopSleepTimer")
    }

}
