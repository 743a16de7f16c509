/*
 * Runs one of three actions chosen by id: posting a PostedTask for a legacy session stub through
 * its handler, invoking a stored function, or replaying a pending hover-exit event on a host view.
 */
package app.dispatch

import composehost.HostView
import mediautil.MediaUtils
import kotlin.jvm.functions.Function0

class ModeRunnable : Runnable {

    val id: Int
    val target: Any?

    constructor(target: Any?, id: Int) {
        this.id = id
        this.target = target
    }

    constructor(function: Function0<*>) {
        // The function-only constructor fixes id at 1, the path that invokes the function.
        this.id = 1
        this.target = function
    }

    override fun run() {
        val target = this.target
        when (id) {
            0 -> {
                val stub = target as SessionLegacyStub
                MediaUtils.postOrRun(stub.impl.handler, PostedTask(stub, 1))
            }
            1 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                val view = target as HostView
                view.hoverExitPending = false
                val event = view.previousHoverEvent!!
                // The pending flag is cleared first, so it stays cleared even when a saved event
                // with an actionMasked other than 10 makes this throw.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.dispatchHoverExit(event)
            }
        }
    }
}
