/*
 * Runs one of four unrelated actions chosen by id, casting target to the type that branch needs:
 * re-dispatching a session's player info, assigning a newly generated audio session id, loading
 * features, or refreshing a ticker view's cached value from its supplier.
 */
package app.dispatch

import audio.AudioManagers
import features.FeatureLoader
import handlertasks.ValueTask
import ticker.TickerView

class ActionRunnable : Runnable {

    val id: Int
    val target: Any?

    constructor(target: Any?, id: Int) {
        this.id = id
        this.target = target
    }

    override fun run() {
        val target = this.target
        when (id) {
            0 -> {
                val session = target as SessionImpl
                val info = session.playerInfo
                if (info != null) {
                    session.dispatchPlayerInfo(info, PlayerInfo.Change.ALL)
                }
            }
            1 -> {
                val player = target as androidx.media3.exoplayer.c_2
                val generatedId = AudioManagers.get(player.f).generateAudioSessionId()
                // A generated id of -1 is stored as 0, so sessionId never ends up as -1.
                val sessionId: Int = if (generatedId == -1) 0 else generatedId
                val audioState = player.D
                audioState.sessionId = sessionId
                val task = ValueTask(4, audioState, sessionId)
                val handler = audioState.handler
                // The task is posted only while the handler's looper thread is alive; otherwise
                // the id is still stored on audioState but no task is sent.
                if (handler.looper().thread.isAlive) {
                    handler.post(task)
                }
            }
            2 -> FeatureLoader.load(target as FeatureLoader)
            else -> {
                // Every id other than 0, 1 or 2 takes this path, so the supplier's result must be
                // a Number or the cast throws.
                val view = target as TickerView
                val source = view.source
                source.lastValue.set((source.supplier.invoke() as Number).toLong())
            }
        }
    }
}
