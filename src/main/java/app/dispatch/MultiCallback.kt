package app.dispatch

import app.events.MetricsListener
import appcheck.TokenSource
import contextprovider.ContextProvider
import contextprovider.TokenListener
import deferred.Deferred
import deferred.DeferredSource
import playback.PlaybackInfo
import playback.PlaybackSnapshot
import playback.PlayerApi
import util.ListenerRegistry
import util.ValueConsumer

/**
 * kind matters only in accept and invoke: kind 2 applies events to a PlaybackSnapshot and kind 1
 * notifies PlayerApi listeners; other kinds take the else branches.
 */
class MultiCallback(
    private val kind: Int, private val target: Any
) : SessionControllerImpl.ItemCallback,
    ListenerRegistry.Event,
    ValueConsumer,
    DeferredSource.Handler {
    override fun execute(controller: ToggleCallback, i: Int) {
        controller.toggle((target as SessionControllerImpl).controllerStub, i)
    }

    override fun accept(x: Any?) {
        val event = x as SessionEvent
        when (kind) {
            2 -> event.apply(target as PlaybackSnapshot)
            else -> (target as DownloadsRepository).handle(event)
        }
    }

    override fun onAvailable(p: Deferred) {
        val provider = target as ContextProvider
        val source = p.get() as TokenSource
        provider.tokenSourceRef.set(source)
        source.addListener(TokenListener())
    }

    override operator fun invoke(o: Any?) {
        when (kind) {
            1 -> (o as PlayerApi.Listener).onValueChanged(
                (target as PlayerInfo).currentValue
            )
            else -> (o as MetricsListener).onPlaybackEvent(target as PlaybackInfo)
        }
    }


    /**
     * eventTime is not stored; kind 4 sends both accept and invoke to their else branches.
     */
    constructor(eventTime: MetricsListener.EventTime, info: PlaybackInfo) : this(4, info)
}
