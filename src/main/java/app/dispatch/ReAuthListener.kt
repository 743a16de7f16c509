/*
 * Holds a target and an argument used in two ways. One path sends a session's media entries, each
 * converted to a payload, to a controller as an item change. The other handles a fragment result
 * that may run a re-auth action and then passes showZenmeZa to the fragment manager.
 */
package app.dispatch

import android.os.Bundle
import android.os.RemoteException
import androidx.fragment.app.FragmentActivity
import auth.ReAuthAction
import collect.ImmutableSeq
import mediacommon.EntryList
import mediacommon.MediaEntry

class ReAuthListener : SessionImpl.ControllerAction, androidx.fragment.app.m0_2 {

    val target: Any?
    val argument: Any?

    constructor(target: Any?, argument: Any?) {
        this.target = target
        this.argument = argument
    }

    @Throws(RemoteException::class)
    override fun sendTo(controller: ControllerCallback, seq: Int) {
        val session = this.target as SessionImpl
        val builder = ImmutableSeq.Builder<Any?>()
        var index = 0
        while (true) {
            // The list is read from argument again on every pass; an empty list yields an empty
            // EntryList.
            val items = this.argument as List<*>
            if (index >= items.size) {
                break
            }
            // Entries are converted with toPayload(true) and added in list order.
            builder.add((items[index] as MediaEntry).toPayload(true))
            index++
        }
        val built = builder.build()
        val entries = EntryList(built)
        controller.onItemsChanged(session.token, seq, entries)
    }

    /**
     * The fragment manager call with showZenmeZa runs whether or not the action was invoked.
     */
    override fun e(bundle: Bundle, s: String) {
        // A missing zenmeZa key counts as false.
        if (if (bundle.containsKey("zenmeZa")) bundle.getBoolean("zenmeZa") else false) {
            (this.target as ReAuthAction).invoke()
        }
        (this.argument as FragmentActivity).supportFragmentManager.f("showZenmeZa")
    }
}
