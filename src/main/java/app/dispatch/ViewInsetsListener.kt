/*
 * Uses one target for four unrelated callbacks: rebuilding multimap entry lists with the map's
 * transformer and each entry's key, padding a view for window insets, telling a controller
 * callback about available player commands, and scheduling topic sync after a messaging task
 * succeeds.
 */
package app.dispatch

import android.os.RemoteException
import android.view.View
import collect.KeyedTransform
import collect.ListTransforms
import collect.MapViews
import collect.TransformedListMultimap
import collect.TransformedMultimap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import edgetoedge.InsetsHost
import insets.InsetsListener
import insets.WindowInsetsData
import mediacommon.PlayerHost
import topics.TopicSync

class ViewInsetsListener : SessionManager.ControllerTask, OnSuccessListener<Any?>,
    MapViews.EntryTransformer, InsetsListener {

    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    override fun transformEntry(key: Any?, value: Any?): Any? {
        val collection = value as Collection<*>
        val map = this.target as TransformedMultimap
        // The target must be the list-backed multimap and each value a List, or the casts throw.
        val listMap: TransformedMultimap = map as TransformedListMultimap
        val list = collection as List<*>
        val transformer = listMap.transformer
        return ListTransforms.transform(list, KeyedTransform(transformer, key))
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val immersive = (this.target as InsetsHost).isImmersive()
        val impl = insets.impl
        // In immersive mode the top padding is 0; otherwise it comes from insets type 1.
        val top = if (immersive) 0 else impl.getInsets(1).top
        // Bottom padding always comes from insets type 2, while left and right padding keep their
        // current values.
        val bottom = impl.getInsets(2).bottom
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        // The same insets object is returned unchanged.
        return insets
    }

    @Throws(RemoteException::class)
    override fun runFor(callback: Controllers.Callback, seq: Int) {
        callback.onCommandsChanged(seq, this.target as PlayerHost.Commands)
    }

    override fun onSuccess(o: Any?) {
        val messaging = this.target as FirebaseMessaging
        val sync = o as TopicSync
        // Sync is scheduled only when messaging.f.a() is true, the store has a next task and no
        // sync is already scheduled; the scheduled flag is read while holding the sync object's
        // lock.
        if (messaging.f.a() && sync.store.nextTask() != null) {
            val scheduled = synchronized(sync) {
                sync.syncScheduled
            }
            if (!scheduled) {
                // A delay of 0 starts the sync without waiting.
                sync.syncWithDelay(0L)
                return
            }
        }
    }
}
