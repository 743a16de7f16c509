/*
 * Stateless function object that calls onReset on whichever listener it is given.
 */
package app.callbacks3

import sessions.lifecycle.SessionTimerListener

object ItemResetAction : (SessionTimerListener) -> Unit {
    override fun invoke(listener: SessionTimerListener) {
        listener.onReset()
    }
}
