/*
 * Stateless function object that calls onTimeout on whichever listener it is given.
 */
package app.callbacks3

import sessions.lifecycle.SessionTimerListener

object ItemCloseAction : (SessionTimerListener) -> Unit {
    override fun invoke(listener: SessionTimerListener) {
        listener.onTimeout()
    }
}
