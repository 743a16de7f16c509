/*
 * Fans each publisher call out to every registered `EventListener` through `Notifier.dispatch`,
 * one method per event, passing room, participant and frame unchanged.
 */
package app.events

import calls.Frame
import calls.Participant
import calls.Room
import listeners.EventListener
import listeners.EventPublisher
import notifier.Notifier

class EventDispatcher : Notifier<EventListener>(), EventPublisher {

    override fun sendQuery(room: Room, participant: Participant) {
        dispatch { it.onQuery(room, participant) }
    }

    override fun sendPause(room: Room, participant: Participant) {
        dispatch { it.onPause(room, participant) }
    }

    override fun sendMute(room: Room) {
        dispatch { it.onMute(room) }
    }

    override fun sendDrop(room: Room) {
        dispatch { it.onDrop(room) }
    }

    override fun sendJoin(room: Room) {
        dispatch { it.onJoin(room) }
    }

    /**
     * Frame events use the same dispatch as the others, with no filtering by room.
     */
    override fun sendFrame(room: Room, frame: Frame) {
        dispatch { it.onFrame(room, frame) }
    }

    override fun sendEnd(room: Room) {
        dispatch { it.onEnd(room) }
    }

}
